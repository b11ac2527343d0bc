/*
 * Opens a read-only detail screen for one MeetModel: start puts it into the intent under "model",
 * and initView reads it back and copies its title, time and content into three text views.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.base.BaseActivity;
import jalrorio.com.wrstaju.entity.MeetModel;

/**
 * Shows one meeting record, passed as the Serializable extra "model": its title, time and content.
 */
public class LogActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initView() {
        topBar.setTitle("会议详情");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Expects the extra put by start; getSerializableExtra returns null when it is missing.
        MeetModel meet = (MeetModel) getIntent().getSerializableExtra("model");
        tvTitle.setText(meet.getTitle());
        tvTime.setText(meet.getTime());
        tvContent.setText(meet.getContent());
    }

    /**
     * Callers use this to open the screen; the meeting travels inside the intent rather than being
     * looked up again.
     */
    public static void start(Context context, MeetModel meet) {
        Intent intent = new Intent(context, LogActivity.class);
        intent.putExtra("model", meet);
        context.startActivity(intent);
    }
}
