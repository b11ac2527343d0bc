/*
 * Binds DataModel items into item_cf rows: the img field is loaded by Glide with ic_empty as
 * placeholder, and title and actors fill the title and actor text views.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.entity.DataModel;

public class CFAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public CFAdapter() {
        super(R.layout.item_cf);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // findView returns the typed ImageView, so no cast is needed before handing it to Glide.
        ImageView imageView = holder.findView(R.id.img);
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into(imageView);
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.actor, item.actors);
    }
}
