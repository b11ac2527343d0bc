/*
 * Lists LogModel notes, each with an image loaded through Glide, the content text, and the entry's
 * date split into date, time and weekday views.
 */
package jalrorio.com.wrstaju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import jalrorio.com.wrstaju.entity.LogModel;

public class NoteAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
    /**
     * The patterns give year-month-day, 24-hour time with seconds, the two-digit day, and the
     * short weekday name in the default locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    SimpleDateFormat weekFormat = new SimpleDateFormat("E");
    public NoteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogModel item) {
        // The image is requested on every bind and ic_empty shows until it arrives, so a recycled
        // row does not keep the previous note's picture.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.getView(R.id.img));

        helper.setText(R.id.content, item.getContent());
        Date date = item.getDate();
        // With no date, the date, time and week views are cleared, so a recycled row shows no
        // other entry's date.
        if (date != null) {
            helper.setText(R.id.date, dateFormat.format(date));
            helper.setText(R.id.time, timeFormat.format(date));
            helper.setText(R.id.week, weekFormat.format(date));
        } else {
            helper.setText(R.id.date, "");
            helper.setText(R.id.time, "");
            helper.setText(R.id.week, "");
        }
    }
}
