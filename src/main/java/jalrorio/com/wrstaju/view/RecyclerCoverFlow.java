/*
 * setupFlow() installs the horizontal layout and snapping. Every layout and scroll then calls
 * updateItems(), which sets each visible child's scale and alpha from how far its centre is from
 * the list's centre.
 */
package jalrorio.com.wrstaju.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal RecyclerView shown as a cover flow: the item nearest the centre snaps there at full
 * size, the others shrink with their distance from it and, with greyItem set, are dimmed too.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private boolean greyItem;

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the items out in one horizontal row and snaps the nearest one to the centre.
     */
    public void setupFlow() {
        // The constructor does not call this, so the owner must, before items can show.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new snap helper is made on each call, and attaching a second one to the same list
        // throws because a fling listener is already set, so setupFlow must run only once.
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public void setGreyItem(boolean greyItem) {
        this.greyItem = greyItem;
        updateItems();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after the children are placed, so their positions are final when they are scaled.
        updateItems();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Runs on every scroll step, so sizes follow the drag.
        updateItems();
    }

    private void updateItems() {
        // Before the first layout the width is 0, and the division below would give no usable
        // distance.
        if (getWidth() == 0) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // 0 at the centre, 1 at the edge of the list or beyond.
            float distance = Math.min(1f, Math.abs(child.getLeft() + child.getWidth() / 2f - center) / center);
            // Distance 0 keeps full size, 0.5 gives 0.9, and 1 gives 0.8. Scaling is around the
            // view's pivot, which defaults to its centre.
            float scale = 1f - 0.2f * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // With greyItem set, alpha runs from 1 at the centre down to 0.5 at the edge.
            child.setAlpha(greyItem ? 1f - 0.5f * distance : 1f);
        }
    }
}
