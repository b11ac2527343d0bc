/*
 * Binds AlbumModel3 rows into item_album, the same layout AlbumAdapter uses, with folder name, a
 * cover and a picture count. The cover and count come from a LitePal query made on each bind, so
 * they reflect the PictureModel rows stored at that moment.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.entity.AlbumModel3;
import jalrorio.com.wrstaju.entity.PictureModel;

public class Album3Adapter extends BaseQuickAdapter<AlbumModel3 , BaseViewHolder> {

    public Album3Adapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlbumModel3 item) {

        holder.setText(R.id.title,item.getFolderName());

        // The match is exact on folderName; with five matches the row reads "5 张", and the first
        // match in the result list supplies the cover.
        List<PictureModel> pictureModels = LitePal.where("folderName=?",item.getFolderName()).find(PictureModel.class);
        String num = "0 张";
        if (pictureModels.size() > 0){
            // The album icon covers the gap until the first picture's path finishes loading.
            Glide.with(getContext()).load(pictureModels.get(0).getPicPath()).placeholder(R.mipmap.album_item_ic).into((ImageView) holder.getView(R.id.img));
            num = pictureModels.size()+" 张";
        }else {
            // Set explicitly so a recycled row does not keep another cover.
            // The pending cover load is cleared first, so it cannot paint over the default later.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.img));
            holder.setImageResource(R.id.img,R.mipmap.album_item_ic);
        }

        holder.setText(R.id.des,num);

    }
}
