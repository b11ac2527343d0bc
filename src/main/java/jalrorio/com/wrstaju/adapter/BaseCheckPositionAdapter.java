/*
 * Holds one selected row index for single-choice lists and moves it, refreshing only the two rows
 * whose selected state changes.
 */
package jalrorio.com.wrstaju.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Java starts this at 0 unless a subclass sets it, so row 0 counts as selected by default.
     */
    protected int selectedPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    // Moves the selection and refreshes the old and new rows; false when unchanged or past the end
    public boolean selectPosition(int newPosition) {
        // With selectedPosition 0 and five items, selecting 2 refreshes rows 0 and 2 and returns
        // true, while selecting 5 fails the bound check and returns false.
        if (selectedPosition == newPosition) {
            return false;
        } else if (newPosition > getItemCount() - 1) {
            return false;
        }
        int oldPosition = selectedPosition;
        selectedPosition = newPosition;
        // The old row is refreshed too, so it redraws without its selected state.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }

}
