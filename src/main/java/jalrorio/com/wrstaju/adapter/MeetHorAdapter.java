/*
 * Lists MeetModel entries in the item_meet_hor layout, writing each entry's title and time strings
 * unchanged into two text views.
 */
package jalrorio.com.wrstaju.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.text.SimpleDateFormat;

import jalrorio.com.wrstaju.entity.MeetModel;

public class MeetHorAdapter extends BaseQuickAdapter<MeetModel, BaseViewHolder> {

    /**
     * The patterns give year.month, 24-hour hour:minute, the two-digit day of the month, and the
     * short day-of-week name in the default locale.
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy.MM");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
    SimpleDateFormat weekFormat = new SimpleDateFormat("E");

    public MeetHorAdapter() {
        super(R.layout.item_meet_hor);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetModel item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getTime());
    }


}
