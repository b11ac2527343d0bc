/*
 * Binds AlbumModel1 rows into item_album1: each row shows the folder name, a cover taken from the
 * first stored picture of that folder, and a picture count. The pictures are read from the LitePal
 * database every time a row is bound, so cover and count follow the stored PictureModel rows at
 * bind time.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.entity.AlbumModel1;
import jalrorio.com.wrstaju.entity.PictureModel;

public class Album1Adapter extends BaseQuickAdapter<AlbumModel1, BaseViewHolder> {

    public Album1Adapter() {
        super(R.layout.item_album1);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlbumModel1 item) {

        holder.setText(R.id.title, item.getFolderName());

        // Only PictureModel rows whose folderName equals this album's name are counted; for
        // example, three matches give the first match's picPath as the cover and the text "3 张".
        List<PictureModel> pictureModels = LitePal.where("folderName=?", item.getFolderName()).find(PictureModel.class);
        String num = "0 张";
        if (pictureModels.size() > 0) {
            // The album icon is shown as the placeholder while the cover path loads.
            Glide.with(getContext()).load(pictureModels.get(0).getPicPath()).placeholder(R.mipmap.album_item_ic).into((ImageView) holder.getView(R.id.img));
            num = pictureModels.size() + " 张";
        } else {
            // Set explicitly so a recycled row does not keep another album's cover.
            // The pending cover load is cleared first, so it cannot paint over the default later.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.img));
            holder.setImageResource(R.id.img, R.mipmap.album_item_ic);
        }

        holder.setText(R.id.des, num);

    }
}
