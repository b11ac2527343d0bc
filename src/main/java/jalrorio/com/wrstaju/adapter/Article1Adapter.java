/*
 * Binds DataModel items into item_article1 rows: Glide loads the img field into the image view,
 * showing ic_empty until it arrives, and the title and actors fields fill two text views.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.entity.DataModel;

public class Article1Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Article1Adapter() {
        super(R.layout.item_article1);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {

        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));

        holder.setText(R.id.title, item.title);

        // The actors field goes into tv_actors, the same view id ArticleHorAdapter fills.
        holder.setText(R.id.tv_actors, item.actors);
    }
}
