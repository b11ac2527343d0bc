/*
 * Shows PictureModel entries as a grid or list of images, one per item_picture row.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.entity.PictureModel;

public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {

    public PictureAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PictureModel pic) {
        // Glide loads the picture from its path into the row's img view, with ic_empty shown while
        // it loads or when nothing is loaded.
        Glide.with(getContext())
                .load(pic.getPicPath())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
    }
}
