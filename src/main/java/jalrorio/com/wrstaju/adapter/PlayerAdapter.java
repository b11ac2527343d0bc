/*
 * Lists picked MediaModel items with a preview, a play overlay, and the name, size, duration and
 * file time.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;

import dshaio.vbwier.bnhiodk.R;

public class PlayerAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public PlayerAdapter() {
        super(R.layout.item_player);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaModel pic) {
        // Type 1 is audio and shows a fixed icon instead of a thumbnail
        if (pic.getType() != 1) {
            // Non-audio items are previewed from their own path through Glide, with ic_empty as
            // the placeholder.
            Glide.with(getContext())
                    .load(pic.getPath())
                    .placeholder(R.mipmap.ic_empty)
                    .into((ImageView) holder.findView(R.id.iv));
        } else {
            holder.setImageResource(R.id.iv, R.mipmap.audio_icon);
        }
        // Type 0 hides the play overlay; every other type, including audio, shows it.
        if (pic.getType() == 0) {
            holder.setGone(R.id.play, true);
        } else {
            holder.setGone(R.id.play, false);
        }
        holder.setText(R.id.title, pic.getName());
        holder.setText(R.id.size, pic.getSize());
        holder.setText(R.id.duration, pic.getDuration());
        // The time text is derived from the file at the path by MediaUtils on each bind.
        holder.setText(R.id.time, MediaUtils.getFileTime(pic.getPath()));
    }
}
