/*
 * Shows HomeFileModel rows with a name, a time, an icon or image preview, an optional count text
 * and a check mark, and keeps the checked files in selectedFiles. Every bind reads selectedFiles
 * to pick each row's check image, and check taps write to it. Row taps and long presses go to the
 * OnFileActionListener with the item's position. A check tap replaces the whole selection with
 * that one file when selection mode is on, and otherwise toggles that file's check.
 */
package jalrorio.com.wrstaju.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.List;

import jalrorio.com.wrstaju.entity.HomeFileModel;

public class HomeFileAdapter extends BaseQuickAdapter<HomeFileModel, BaseViewHolder> {

    private boolean selectionMode = false;
    /**
     * Holds the files whose check shows level 2; getSelectedFiles returns this same list, so
     * callers see it and can change it.
     */
    private final ArrayList<HomeFileModel> selectedFiles = new ArrayList<>();
    private OnFileActionListener listener;

    public HomeFileAdapter(List<HomeFileModel> list) {
        super(R.layout.item_home_file, list);
    }

    private void onItemClick(HomeFileModel homeFileModel, View view) {

        if (listener != null) {
            // The position is looked up from the item at click time rather than captured at bind,
            // so it follows later inserts or removals.
            listener.onItemClick(homeFileModel, getItemPosition(homeFileModel));
        }
    }

    private void onCheckClick(HomeFileModel homeFileModel, ImageView img, View view) {
        if (selectionMode) {
            // In selection mode only the clicked file stays selected
            selectedFiles.clear();
            selectedFiles.add(homeFileModel);
            // Rebinding every row lets the check on the previously selected file fall back to
            // level 1.
            notifyDataSetChanged();
        } else {
            if (listener != null) {
                // Level 1 means unchecked and 2 means checked. Any other level counts as
                // unchecked, so tapping it checks the file. This toggle only runs when a listener
                // is set.
                int selectedLevel = img.getDrawable().getLevel();
                int nextLevel;
                if (selectedLevel == 1) {
                    nextLevel = 2;
                } else {
                    nextLevel = 1;
                }
                img.setImageLevel(nextLevel);
                // A tap on a level-1 check sets level 2 and adds the file; a second tap sets level
                // 1 and removes it.
                if (nextLevel == 2) {
                    selectedFiles.add(homeFileModel);
                } else {
                    selectedFiles.remove(homeFileModel);
                }
            }
        }
    }

    private boolean onItemLongClick(HomeFileModel homeFileModel, View view) {
        if (listener != null) {
            listener.onItemLongClick(homeFileModel, getItemPosition(homeFileModel));
        }
        // Returning false leaves the long press unconsumed, so Android may still deliver the
        // ordinary click when the finger lifts.
        return false;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFileModel item) {
        helper.setText(R.id.tv_item_home_file_name, item.getFileName());
        helper.setText(R.id.tv_item_home_file_time, item.getTime());
        ImageView img = helper.getView(R.id.iv_item_home_file);
        // Rows with flag 9 load the file itself through Glide, centre-cropped, with a plain colour
        // placeholder. Every other flag shows the model's icon resource.
        if (item.getFlag() != 9) {
            img.setImageResource(item.getIcon());
        } else {
            Glide.with(getContext())
                    .load(item.getFile())
                    .placeholder(R.color.default_bg)
                    .apply(new RequestOptions().centerCrop())
                    .into(img);
        }
        TextView tv = helper.getView(R.id.tv_item_home_file_des);
        // An empty or null count hides the description. Visibility is set in both branches because
        // views are recycled.
        if (TextUtils.isEmpty(item.getCount())) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getCount());
        }
        ImageView check = helper.getView(R.id.iv_item_home_file_check);
        check.setVisibility(View.VISIBLE);
        if (selectedFiles.contains(item)) {
            check.setImageLevel(2);
        } else {
            check.setImageLevel(1);
        }
        // Listeners are reset on every bind, so a recycled view acts on the item it currently
        // shows.
        helper.getView(R.id.ll_item_home_file).setOnClickListener(v -> {
            onItemClick(item, v);
        });
        helper.getView(R.id.iv_item_home_file_check).setOnClickListener(v -> {
            onCheckClick(item, check, v);
        });
        helper.getView(R.id.ll_item_home_file).setOnLongClickListener(v -> {
            return onItemLongClick(item, v);
        });
    }

    public ArrayList<HomeFileModel> getSelectedFiles() {
        return selectedFiles;
    }


    public void setOnFileActionListener(OnFileActionListener listener) {
        this.listener = listener;
    }

    /**
     * This does not refresh any rows; the new mode only changes how the next check tap is handled.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public interface OnFileActionListener {
        void onItemClick(HomeFileModel homeFileModel, int index);

        void onItemLongClick(HomeFileModel homeFileModel, int index);
    }

}
