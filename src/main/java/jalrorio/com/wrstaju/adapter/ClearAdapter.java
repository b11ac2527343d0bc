/*
 * Lists MediaModel items with a check mark each and keeps the set of ticked items. Row clicks go
 * to this adapter's own onItemClick, which toggles an item, refreshes its row and tells the
 * optional SelectListener whether every item is ticked. convert draws the check image from the
 * same list, so selection changes only show after the notify calls made here.
 */
package jalrorio.com.wrstaju.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;

public class ClearAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {

    /**
     * Membership is tested with contains, so it rests on MediaModel's equals.
     */
    private final ArrayList<MediaModel> selectedItems = new ArrayList<>();

    private SelectListener selectListener;

    public ClearAdapter() {
        super(R.layout.item_clear_file);
        setOnItemClickListener(this);
    }

    // Toggles the clicked item's selection and reports whether every item is now selected
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaModel item = getItem(position);
        // Clicking a ticked item unticks it; clicking an unticked one ticks it.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            notifyItemChanged(position);
            // After removing an item, not all can be ticked, so false is reported.
            if (selectListener != null) selectListener.onAllSelected(false);
        } else {
            selectedItems.add(item);
            notifyItemChanged(position);
            // With three items and two already ticked, ticking the third makes the size 3, equal
            // to getItemCount, so true is reported.
            if (selectListener != null) selectListener.onAllSelected(selectedItems.size() == getItemCount());
        }

    }

    /**
     * Clears first so a repeated select-all leaves no duplicates, then redraws every row. The
     * listener is not called here.
     */
    public void setSelectAll(boolean allSelect){
        selectedItems.clear();
        if (allSelect) {
            selectedItems.addAll(getData());
        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {

        holder.setText(R.id.tv_item1, item.getName());
        holder.setText(R.id.tv_item2, item.getPath());
        holder.setText(R.id.tv_item3, item.getDetail());

        ImageView imageView = holder.findView(R.id.img);
        // If the path cannot be loaded as an image, Glide shows audio_icon instead.
        Glide.with(getContext()).load(item.getPath()).error(R.mipmap.audio_icon).into(imageView);

        ImageView checkView = holder.getView(R.id.check);
        checkView.setImageResource(selectedItems.contains(item) ? R.mipmap.clear_check_sel : R.mipmap.clear_check_nor);
    }

    /**
     * Returns the adapter's own list, so changes made by the caller also change what convert
     * draws.
     */
    public ArrayList<MediaModel> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Returns this so the call can be chained.
     */
    public ClearAdapter setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public interface SelectListener {
        void onAllSelected(boolean selected);
    }

}
