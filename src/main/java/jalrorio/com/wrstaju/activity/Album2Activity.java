/*
 * Lists the saved AlbumModel2 rows in a three-column grid, and puts an ad (through showAd) in
 * front of both opening and adding an album, with a password kept in shared preferences. A tap or
 * the add button first records what should happen in selectedAlbum or pendingAction, and then
 * showAd runs. When AdActivity reports that the ad closed, handlePendingAction carries out that
 * recorded step and resets both fields. Opening needs the stored password to be typed first, and
 * adding needs one to exist, so the set, check and update dialogs all read and write the same
 * passwordKey entry. Rows are queried from LitePal on a worker thread and handed to the adapter on
 * the UI thread.
 */
package jalrorio.com.wrstaju.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.adapter.Album2Adapter;
import jalrorio.com.wrstaju.quiz.TimeUtils;
import jalrorio.com.wrstaju.quiz.PrefsHelper;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.AlbumModel2;
import jalrorio.com.wrstaju.view.DialogAdd;

@SuppressLint("all")
public class Album2Activity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;

    private Album2Adapter adapter;
    /**
     * Each loadAlbums run replaces this list as a whole; the empty list only covers the time
     * before the first query returns.
     */
    private List<AlbumModel2> albums = new ArrayList<>();
    private List<AlbumModel2> sortedAlbums;
    private Intent intent;
    /**
     * A tap sets this and it is read once the ad closes; handlePendingAction clears it, so a later
     * ad close cannot reopen the same album.
     */
    private AlbumModel2 selectedAlbum;

    // 待处理操作：-1 打开选中的相册，1 新增相册
    private int pendingAction = -1;

    /**
     * Created in initView from prefsName; every password read and write goes through this instance
     * under passwordKey.
     */
    private PrefsHelper prefs;

    private String prefsName = "AlbumPrivate";
    /**
     * A stored empty string counts as no password, both when adding an album and when tapping one.
     */
    private String passwordKey = "AlbumPrivate_Password";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initView() {
        topBar.setTitle("加密视频");
        topBar.addLeftBackImageButton()
                .setOnClickListener(this::onBackClick);
        topBar.addRightImageButton(R.mipmap.dz5_6, R.id.top_bar_right_image)
                .setOnClickListener(this::onAddClick);

        // 初始化数据存储
        prefs = new PrefsHelper(context, prefsName);

        // Three columns; the spacing values are given in dp and converted to pixels for the
        // current screen density.
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 10)));
        adapter = new Album2Adapter();
        rv.setAdapter(adapter);

        adapter.setOnItemLongClickListener((adapter, view, position) -> showDeleteDialog(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // The adapter shows this whenever its list is empty, for example before the first load
        // finishes or after the last album is deleted.
        adapter.setEmptyView(R.layout.empty_layout);

        loadAlbums();
    }

    @Override
    protected void onAdClosed() {
        // Posting to the RecyclerView's queue makes the recorded step run on the UI thread, after
        // the current ad callback has returned.
        rv.post(() -> handlePendingAction());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, so changes made while another
        // screen was open show up here.
        loadAlbums();
    }

    private void loadAlbums() {
        // The LitePal queries run off the UI thread; only the adapter update is switched back with
        // runOnUiThread, because views may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                albums = LitePal.findAll(AlbumModel2.class);
                sortedAlbums = LitePal.order("id desc").find(AlbumModel2.class);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(albums);
                    }
                });
            }
        }).start();
    }

    /**
     * 新增相册
     */
    private void onAddClick(View view) {
        // Set before the ad so that handlePendingAction runs the add flow, rather than opening an
        // album, once the ad closes.
        pendingAction = 1;
        showAd();
    }

    /**
     * 判断是否需要添加新数据或跳转到列表页
     */
    private void handlePendingAction() {
        if (pendingAction == -1) {
            // 点击操作
            if (selectedAlbum != null) {
                intent = new Intent(context, AlbumPhoto2Activity.class);
                intent.putExtra("title", selectedAlbum.getFolderName());
                startActivity(intent);
            }
        } else if (pendingAction == 1) {
            // 新增操作（未设置密码时先设置密码）
            if (prefs.getString(passwordKey, "").isEmpty()) {
                // With no password yet, the set-password dialog appears instead of the name
                // dialog, and pendingAction is reset below, so the user has to tap add again (and
                // go through another ad) after setting one.
                showSetPasswordDialog();
            } else {
                DialogAdd dialogAdd = new DialogAdd(context);
                dialogAdd.setOnConfirmListener(new DialogAdd.OnConfirmListener() {
                    @Override
                    public void onConfirm(String input) {
                        // An exact folderName match rejects the name; for example, adding "Trip"
                        // when a row named "Trip" exists only shows the message and saves nothing.
                        if (LitePal.where("folderName=?", input).find(AlbumModel2.class).size() > 0) {
                            showMessage("相册已存在");
                        } else {
                            AlbumModel2 album = new AlbumModel2();
                            album.setFolderName(input);
                            album.setTime(TimeUtils.getCurrentTime());
                            album.save();
                        }
                        // Runs after either outcome; in the duplicate case it just redraws the
                        // unchanged rows.
                        loadAlbums();
                    }
                });
                dialogAdd.show();
            }
        }

        // 重置状态
        pendingAction = -1;
        // Both resets run on every call, including when the set-password dialog was shown, so each
        // ad close uses at most one recorded action.
        selectedAlbum = null;
    }

    // return true means this event is intercepted
    private boolean showDeleteDialog(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setTitle("提示信息：");
        builder.setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？");
        builder.addAction("取消", (dialog, which) -> dialog.dismiss());
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Uses the position captured at the long press; the row is deleted in the database
                // by id and removed from the adapter at once, and then the list is reloaded from
                // the database as well.
                AlbumModel2 album = Album2Activity.this.adapter.getItem(position);
                LitePal.delete(AlbumModel2.class, album.getId());
                Album2Activity.this.adapter.remove(album);
                loadAlbums();
                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        builder.show();
        return true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The album is always remembered, but it only opens through the password dialog, which
        // calls showAd on a match; the album screen starts after that ad closes.
        selectedAlbum = this.adapter.getItem(position);
        String pwd = prefs.getString(passwordKey, "");
        if (!pwd.isEmpty()) {
            showCheckPasswordDialog(pwd);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showSetPasswordDialog() {
        // Neither back nor a touch outside closes it; only the cancel button or a successful save
        // dismisses it.
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_set_password);
        dialog.findViewById(R.id.qtv_set_password_cancel)
                .setOnClickListener(v -> dialog.dismiss());
        EditText pwdInput = dialog.findViewById(R.id.et_set_password1);
        EditText confirmInput = dialog.findViewById(R.id.et_set_password2);
        dialog.findViewById(R.id.qtv_set_password_sure)
                .setOnClickListener(v -> setNewPassword(pwdInput, confirmInput, dialog, v));
        dialog.show();
    }

    private void showCheckPasswordDialog(String pwd) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_check_password);
        // The update button replaces this dialog with the change-password dialog and passes on the
        // same pwd that was read when the album was tapped.
        dialog.findViewById(R.id.qtv_check_password_update)
                .setOnClickListener(v -> onCheckPasswordUpdate(dialog, pwd, v));
        dialog.findViewById(R.id.qtv_check_password_cancel)
                .setOnClickListener(v -> dialog.dismiss());
        EditText input = dialog.findViewById(R.id.et_check_password);
        dialog.findViewById(R.id.qtv_check_password_sure)
                .setOnClickListener(v -> checkPassword(input, pwd, dialog, v));
        dialog.show();
    }

    /**
     * pwd is the value read when the check dialog opened, not a fresh read of prefs; resetPassword
     * compares the old password against it.
     */
    private void showUpdatePasswordDialog(String pwd) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_update_password);
        dialog.findViewById(R.id.qtv_update_password_cancel)
                .setOnClickListener(v -> dialog.dismiss());
        EditText oldInput = dialog.findViewById(R.id.et_update_password);
        EditText newInput = dialog.findViewById(R.id.et_update_password1);
        EditText confirmInput = dialog.findViewById(R.id.et_update_password2);
        dialog.findViewById(R.id.qtv_update_password_sure)
                .setOnClickListener(v -> resetPassword(oldInput, newInput, pwd, confirmInput, dialog, v));
        dialog.show();
    }

    /**
     * 设置新密码
     */
    private void setNewPassword(EditText passwordInput, EditText confirmInput, Dialog dialog, View view) {
        // Checks run in order: empty password, then a mismatch with the confirmation; only a full
        // match stores the value and closes the dialog. For example, "abc" and "abd" leave the
        // dialog open with the mismatch message.
        String password = passwordInput.getText().toString();

        String msg = "";
        if (password.isEmpty()) {
            msg = "请输入密码！";
        } else {
            String confirm = confirmInput.getText().toString();
            if (password.equals(confirm)) {
                prefs.putString(passwordKey, password);
                showMessage("密码设置成功~");

                dialog.dismiss();
                // Returning here skips the shared showMessage at the end, so only the failure
                // branches reach it.
                return;
            } else {
                msg = "两次输入的密码不一致！";
            }
        }

        showMessage(msg);
    }

    /**
     * 重置密码
     */
    private void resetPassword(EditText oldInput, EditText newInput, String pwd,
                               EditText confirmInput, Dialog dialog, View view) {
        // Validation order is: old password empty, old password different from pwd, new password
        // empty, new password and confirmation different; the first failure sets msg. Only when
        // all four pass is newPwd stored, so the right old password with empty new fields still
        // leaves the stored password as it was.
        String oldPwd = oldInput.getText().toString();

        String msg = "";
        if (oldPwd.isEmpty()) {
            msg = "请输入老密码！";
        } else if (!oldPwd.equals(pwd)) {
            msg = "密码不正确！";
        } else {
            String newPwd = newInput.getText().toString();
            if (newPwd.isEmpty()) {
                msg = "请输入新密码！";
            } else {
                String confirmPwd = confirmInput.getText().toString();
                if (newPwd.equals(confirmPwd)) {
                    prefs.putString(passwordKey, newPwd);
                    showMessage("密码重置成功~");

                    dialog.dismiss();
                    return;
                } else {
                    msg = "两次输入的密码不一致！";
                }
            }
        }

        showMessage(msg);
    }

    private void onCheckPasswordUpdate(Dialog dialog, String pwd, View v) {
        // The check dialog closes first; after a change no ad is shown and no album opens, so the
        // user has to tap the album again, while selectedAlbum stays set.
        dialog.dismiss();

        showUpdatePasswordDialog(pwd);
    }

    /**
     * 校验密码
     */
    private void checkPassword(EditText editText, String pwd, Dialog dialog, View view) {
        // An empty entry and a wrong entry give different messages; a match closes the dialog and
        // calls showAd, and the album itself opens from handlePendingAction once the ad closes.
        String password = editText.getText().toString();

        String msg = "";
        if (password.isEmpty()) {
            msg = "请输入密码！";
        } else {
            if (password.equals(pwd)) {
                dialog.dismiss();

                showAd();

                return;
            } else {
                msg = "密码不正确！";
            }
        }

        showMessage(msg);
    }
}
