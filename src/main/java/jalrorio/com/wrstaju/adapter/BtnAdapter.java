/*
 * Shows drawable resource ids as images: each Integer item is set straight onto the iv view of an
 * item_btn row.
 */
package jalrorio.com.wrstaju.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

public class BtnAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public BtnAdapter(List<Integer> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv, item);
    }
}
