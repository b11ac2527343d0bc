package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.entity.AlbumModel2;
import jalrorio.com.wrstaju.entity.PictureModel;

/**
 * Same binding as the other album lists, using the item_album2 row layout.
 */
public class Album2Adapter extends BaseQuickAdapter<AlbumModel2, BaseViewHolder> {

    public Album2Adapter() {
        super(R.layout.item_album2);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlbumModel2 item) {

        holder.setText(R.id.title, item.getFolderName());

        // Query runs on each bind; pictures are matched by exact folder name.
        List<PictureModel> pictureModels = LitePal.where("folderName=?", item.getFolderName()).find(PictureModel.class);
        String num = "0 张";
        if (pictureModels.size() > 0) {
            Glide.with(getContext()).load(pictureModels.get(0).getPicPath()).placeholder(R.mipmap.album_item_ic).into((ImageView) holder.getView(R.id.img));
            // Count text, e.g. 5 pictures gives "5 张"; empty folders keep "0 张".
            num = pictureModels.size() + " 张";
        } else {
            // Set explicitly so a recycled row shows the icon, not an earlier cover.
            // The pending cover load is cleared first, so it cannot paint over the default later.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.img));
            holder.setImageResource(R.id.img, R.mipmap.album_item_ic);
        }

        holder.setText(R.id.des, num);

    }
}
