/*
 * Shows answer strings in item_answer rows, giving each a background from four images by its
 * position.
 */
package jalrorio.com.wrstaju.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

public class GuessAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GuessAdapter() {
        super(R.layout.item_answer);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv, item);
        int position = holder.getAdapterPosition();
        // Background chosen by position, cycling through four images
        int bg;
        // Position 6 gives 6 % 4 = 2 and so dz7_3; positions 0 to 3 use the four images in order.
        if (position % 4 == 0) {
            bg=R.mipmap.dz7_1;
        } else if (position % 4 == 1) {
            bg=R.mipmap.dz7_2;
        } else if (position % 4 == 2) {
            bg=R.mipmap.dz7_3;
        } else if (position % 4 == 3) {
            bg=R.mipmap.dz7_4;
        } else {
            // A row with no known position reports -1, and -1 % 4 is -1 in Java, so no background
            // is set.
            return;
        }
        holder.setBackgroundResource(R.id.bg,bg);
    }
}
