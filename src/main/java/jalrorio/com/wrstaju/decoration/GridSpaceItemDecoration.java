/*
 * Item decoration for a GridLayoutManager list. For each child it takes the column from the
 * adapter position and gives the cell a left and right inset. Every row after the first also gets
 * a top inset of rowSpacing.
 */
package jalrorio.com.wrstaju.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid: rowSpacing between rows and columnSpacing between columns, none on the outer
 * edges. spanCount must match the GridLayoutManager's span count.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // This column value holds only when every item takes one span.
        int column = position % spanCount;
        // Each column gives up the same total width, so the cells stay equally wide.
        outRect.left = column * columnSpacing / spanCount;
        // Example with spanCount 3 and columnSpacing 30: column 0 gets 0 and 20, column 1 gets 10
        // and 10, column 2 gets 20 and 0. Each gap between cells is 30, and every cell loses 20.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Positions 0 to spanCount-1 form the first row, which stays flush with the top.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
