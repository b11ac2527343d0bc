/*
 * Lists the recordings of one day. Each row shows the name and a detail line built from the date,
 * the audio duration and the file size. The edit, share, delete and start buttons all report to a
 * single OnChildActionListener with the tapped view, the model and the row position, so the
 * listener tells the actions apart by the view.
 */
package jalrorio.com.wrstaju.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

import jalrorio.com.wrstaju.quiz.FileUtils;
import jalrorio.com.wrstaju.quiz.AudioUtils;
import jalrorio.com.wrstaju.entity.LybjModel;

public class RecordVoiceChildAdapter extends BaseQuickAdapter<LybjModel, BaseViewHolder> {

    /**
     * This must be set before any button is tapped, because every click calls it without a null
     * check.
     */
    private OnChildActionListener listener;

    public RecordVoiceChildAdapter(List<LybjModel> list) {
        super(R.layout.item_record_voice_child, list);
    }

    private void onStartClick(LybjModel model, BaseViewHolder holder, View view) {
        listener.onAction(view, model, holder.getAdapterPosition());
    }

    @Override
    protected void convert(BaseViewHolder helper, LybjModel item) {
        helper.setText(R.id.tv_name, item.getName());
        // The duration falls back to 00:00 when AudioUtils throws IOException, so an unreadable
        // file still binds.
        String duration = "00:00";
        try {
            duration = AudioUtils.getDuration(item.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Joins the date text, the duration and the size FileUtils reports for the file at the
        // path, with three spaces between each.
        helper.setText(R.id.tv_lyxx, item.getDate() + "   " + duration + "   " + FileUtils.getFileSize(new File(item.getPath())));
        helper.getView(R.id.qibedit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves made after this row was
                // bound.
                listener.onAction(v, item, helper.getAdapterPosition());
            }
        });

        helper.getView(R.id.qibshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(v, item, helper.getAdapterPosition());
            }
        });

        helper.getView(R.id.qibdel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(v, item, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.qibsatrt).setOnClickListener(v -> onStartClick(item, helper, v));
    }


    public void setListener(OnChildActionListener listener) {
        this.listener = listener;
    }

    public interface OnChildActionListener {
        void onAction(View v, LybjModel model, int index);
    }
}
