/*
 * Binds AlbumModel rows into the horizontal item_album_hor layout with folder name, cover and
 * picture count. On each bind a LitePal query finds the PictureModel rows stored under the folder
 * name; the first one supplies the cover and the list size supplies the count.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.entity.AlbumModel;
import jalrorio.com.wrstaju.entity.PictureModel;

public class AlbumHorAdapter extends BaseQuickAdapter<AlbumModel, BaseViewHolder> {

    public AlbumHorAdapter() {
        super(R.layout.item_album_hor);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlbumModel item) {

        holder.setText(R.id.title, item.getFolderName());

        // Rows are matched on folderName exactly; four matches produce "4 张" and the first match's
        // picPath becomes the cover.
        List<PictureModel> pictureModels = LitePal.where("folderName=?", item.getFolderName()).find(PictureModel.class);
        String num = "0 张";
        if (pictureModels.size() > 0) {
            // While the cover loads, album_item_ic is the placeholder, which differs from the
            // empty-folder image below.
            Glide.with(getContext()).load(pictureModels.get(0).getPicPath()).placeholder(R.mipmap.album_item_ic).into((ImageView) holder.getView(R.id.img));
            num = pictureModels.size() + " 张";
        } else {
            // Empty folders use album_item_default here, not album_item_ic.
            // The pending cover load is cleared first, so it cannot paint over the default later.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.img));
            holder.setImageResource(R.id.img, R.mipmap.album_item_default);
        }

        holder.setText(R.id.des, num);

    }
}
