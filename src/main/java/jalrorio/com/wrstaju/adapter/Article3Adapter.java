/*
 * Binds DataModel items into item_article3 rows: Glide loads the img field with ic_empty as
 * placeholder, and the title and actors fields are shown as text.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.entity.DataModel;

public class Article3Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Article3Adapter() {
        super(R.layout.item_article3);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {

        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));

        holder.setText(R.id.title, item.title);

        // The actors field is shown in the des view, not tv_actors as in Article1Adapter.
        holder.setText(R.id.des, item.actors);
    }
}
