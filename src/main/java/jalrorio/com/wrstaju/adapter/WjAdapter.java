/*
 * Lists FileBean files with an icon, name, size and file time, and highlights at most one row,
 * chosen by adapter position. The selected row shows a level-2 check and its edit view; all others
 * show level 1 with edit hidden.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaUtils;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.List;

import jalrorio.com.wrstaju.entity.FileBean;

public class WjAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, since adapter positions start at 0.
     */
    private int selectedPosition = -1;

    private ArrayList<FileBean> selectedFiles = new ArrayList<>();

    public WjAdapter(List<FileBean> list) {
        super(R.layout.item_wj, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.setImageResource(R.id.iv_icon, item.getIconId());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_size, item.getSize());
        helper.setText(R.id.tv_time, MediaUtils.getFileTime(item.getPath()));
        ImageView iv = helper.getView(R.id.iv_item_home_file_check);
        // The row is compared by its current adapter position, not by its FileBean, so a selection
        // stays on a position even if the data under it moves.
        if (helper.getAdapterPosition() == selectedPosition) {
            iv.setImageLevel(2);
            helper.setGone(R.id.edit, false);
        } else {
            iv.setImageLevel(1);
            helper.setGone(R.id.edit, true);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row clears the check and edit view on the previously selected position.
        notifyDataSetChanged();
    }
}
