/*
 * Binds ChatModel items into item_chat rows, setting only the des field as the text of the des
 * view.
 */
package jalrorio.com.wrstaju.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.entity.ChatModel;

public class ChatAdapter extends BaseQuickAdapter<ChatModel, BaseViewHolder> {

    public ChatAdapter() {
        super(R.layout.item_chat);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatModel item) {

        holder.setText(R.id.des, item.des);

    }
}
