/*
 * Single-choice list of strings that marks the selected row by calling setSelected on its title
 * view.
 */
package jalrorio.com.wrstaju.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public CheckAdapter(List<String> data) {
        super(R.layout.item_check, data);
        // Row 0 starts selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        holder.setText(R.id.title, item);

        int pos = getItemPosition(item);

        // The view's selected flag is set on every bind, so a recycled row drops a highlight it
        // had for another position.
        holder.getView(R.id.title).setSelected(selectedPosition == pos);
    }
}
