/*
 * Binds DataModel items into item_game rows with image, title, description, a nested horizontal
 * star list and a view count. The star level and the count come from Utils.randomInt on each bind
 * and are not stored on the item.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.quiz.Utils;
import jalrorio.com.wrstaju.entity.DataModel;
import jalrorio.com.wrstaju.entity.StarModel;

public class GameAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public GameAdapter() {
        super(R.layout.item_game);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {

        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));

        RecyclerView rvStars = holder.getView(R.id.rv_star);
        // A new layout manager and StarAdapter are created on every bind.
        rvStars.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        // The level is not kept, so rebinding the same row asks for a fresh value.
        int level = Utils.randomInt(1,6);
        rvStars.setAdapter(new StarAdapter(StarModel.getData(),level));

        holder.setText(R.id.title, item.title);

        holder.setText(R.id.des, item.des);

        holder.setText(R.id.num,Utils.randomInt(1,30)+"w人查看");

    }
}
