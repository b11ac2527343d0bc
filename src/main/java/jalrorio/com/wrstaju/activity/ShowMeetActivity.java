/*
 * Lets the user write meeting notes and browse saved ones in a horizontal list stored through
 * LitePal. Saving and opening a record both pass through an ad. The click sets mode (5 to save, -1
 * to open) and selectedMeet and shows the ad, then onAdClosed posts handlePendingAction, which
 * does the pending step and resets both fields. A long press asks for confirmation, then deletes
 * the row from the database and the adapter. The list reloads newest first on creation, after each
 * save and on every resume.
 */
package jalrorio.com.wrstaju.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.adapter.MeetHorAdapter;
import jalrorio.com.wrstaju.entity.MeetModel;

public class ShowMeetActivity extends AdActivity {
    
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.qib_save)
    QMUIAlphaImageButton qibSave;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.qib_clear)
    QMUIAlphaImageButton qibClear;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<MeetModel> meets;
    private MeetHorAdapter meetAdapter;
    private MeetModel selectedMeet;
    /**
     * Pending action for handlePendingAction: 5 saves the form, -1 opens selectedMeet when one is
     * set.
     */
    private int mode = -1;

    private void handlePendingAction() {
        switch (mode) {
            case 5:
                // All three inputs are trimmed, so text of only spaces counts as empty and fails
                // the checks below; the content alone may stay empty.
                String title = etTitle.getText().toString().trim();
                String time = etTime.getText().toString().trim();
                String content = etDes.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showErrorTip(topBar, "请输入会议主题");
                    // The early return skips the reset at the end, leaving mode at 5, and the
                    // inputs keep their text for another try.
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    showErrorTip(topBar, "请输入会议进行时间");
                    return;
                }
                MeetModel meetModel = new MeetModel();
                meetModel.setTitle(title);
                meetModel.setTime(time);
                meetModel.setContent(content);
                // Saved before the inputs are cleared and the list reloaded, so the new row shows
                // first under the id-descending order.
                meetModel.save();
                etDes.setText("");
                etTitle.setText("");
                etTime.setText("");
                showSuccessTip(topBar, "已保存记录");
                loadMeets();
                break;
            case -1:
                if (selectedMeet != null) {
                    LogActivity.start(context, selectedMeet);
                }
                break;
        }
        // Reset after any handled action, so a later ad close with no new click does nothing.
        selectedMeet = null;
        mode = -1;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        // Only marks the save. The write happens in handlePendingAction, which onAdClosed posts.
        mode = 5;
        showAd();
    }

    private void onClearClick(View v) {
        etDes.setText("");
    }

    private void onMeetItemClick(BaseQuickAdapter adapter, View v, int position) {
        // mode -1 makes handlePendingAction open this record, also after a refused save left it at 5.
        mode = -1;
        selectedMeet = meetAdapter.getItem(position);
        showAd();
    }

    private void deleteMeet(int position, QMUIDialog dialog, int which) {
       // The row id must be read before removeAt(position) removes the item from the adapter.
       LitePal.delete(MeetModel.class, meetAdapter.getItem(position).getId());
        meetAdapter.removeAt(position);
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    /**
     * Only the delete action removes the record; cancel just dismisses. Returning true consumes
     * the long press.
     */
    private boolean onMeetItemLongClick(BaseQuickAdapter adapter, View v, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("确定要删除吗？");
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        // The delete action is styled as negative; its handler receives the long-pressed position.
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> deleteMeet(position, dialog, index));
        builder.show();
        return true;
    }

    private void loadMeets() {
        // Ids descend, so the most recently saved record leads the list.
        meets = LitePal.order("id desc").find(MeetModel.class);
        meetAdapter.setList(meets);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_meet;
    }

    @Override
    protected void initView() {
        topBar.setTitle("会议记录");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        qibSave.setOnClickListener(v -> onSaveClick(v));
        qibClear.setOnClickListener(v -> onClearClick(v));
        etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole text, not just the change. Example: 12 characters show 12/1000.
                // The counter only displays; it sets no limit.
                int length = etDes.getText().length();

                num.setText(length + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        meetAdapter = new MeetHorAdapter();
        rv.setAdapter(meetAdapter);
        meetAdapter.setOnItemClickListener((adapter, view, position) -> onMeetItemClick(adapter, view, position));
        meetAdapter.setOnItemLongClickListener((adapter, view, position) -> onMeetItemLongClick(adapter, view, position));
        meetAdapter.setEmptyView(R.layout.empty_layout);
        loadMeets();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting runs the pending action on the UI thread after the ad-closed callback returns.
        topBar.post(() ->handlePendingAction());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list each time the screen returns to the foreground; on first start it
        // runs right after the load in initView.
        loadMeets();
    }
}
