/*
 * Shows recordings grouped by day. Each outer row holds a nested RecyclerView whose
 * RecordVoiceChildAdapter lists a copy of that day's LybjModel recordings, newest order first, and
 * passes the shared child listener on to them. A button on each row flips the order of that day's
 * list in place.
 */
package jalrorio.com.wrstaju.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalrorio.com.wrstaju.entity.DateModel;
import jalrorio.com.wrstaju.entity.LybjModel;

public class RecordVoiceAdapter extends BaseQuickAdapter<DateModel, BaseViewHolder> {

    /**
     * This field only ever holds the child adapter of the most recently bound row, because each
     * bind replaces it.
     */
    private RecordVoiceChildAdapter childAdapter;
    private RecordVoiceChildAdapter.OnChildActionListener childListener;

    public RecordVoiceAdapter(List<DateModel> list) {
        super(R.layout.item_record_voice, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateModel item) {
        helper.setText(R.id.tv_time, item.getDate());
        RecyclerView rv = helper.getView(R.id.rv);
        List<LybjModel> list = new ArrayList<>(item.getLybjModelList());
        childAdapter = new RecordVoiceChildAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(childAdapter);
        // This reverses the row's copy, so DateModel keeps its order and every bind shows the same
        // order.
        Collections.reverse(list);
        // childListener is read at bind time, so setChildListener must be called before rows bind
        // for their buttons to reach it.
        childAdapter.setListener(childListener);
        // Toggles the order of this day's recordings
        helper.getView(R.id.qibpx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a day stored as A, B, C, the bind shows C, B, A; one tap shows A, B, C. The
                // toggled order is not saved, so a rebind shows C, B, A again.
                Collections.reverse(list);
                rv.getAdapter().notifyDataSetChanged();
            }
        });
    }

    public void setChildListener(RecordVoiceChildAdapter.OnChildActionListener childListener) {
        this.childListener = childListener;
    }
}
