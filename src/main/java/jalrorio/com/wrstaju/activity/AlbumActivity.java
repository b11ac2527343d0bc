/*
 * Shows the albums saved with LitePal in a three-column grid and puts both opening and adding an
 * album behind a password kept in the preferences file "AlbumPrivate". A tap on an album or on the
 * add button does not act right away. It first records what to do in pendingAction, and for a tap
 * also in currentAlbum, then shows an ad. Only when onAdClosed fires does handlePendingAction
 * carry the step out: it either opens AlbumPhotoActivity for the chosen album or, once a password
 * exists, asks for a new album name. Album lists are read on a background thread and handed to the
 * adapter on the UI thread, and they are reloaded after each add, after each delete and on every
 * resume.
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
import jalrorio.com.wrstaju.adapter.AlbumAdapter;
import jalrorio.com.wrstaju.quiz.PrefsHelper;
import jalrorio.com.wrstaju.quiz.TimeUtils;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.AlbumModel;
import jalrorio.com.wrstaju.view.DialogAdd;

@SuppressLint("all")
public class AlbumActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private AlbumAdapter albumAdapter;
    private List<AlbumModel> albums = new ArrayList<>();
    private List<AlbumModel> sortedAlbums;
    private Intent launchIntent;

    /**
     * What to do when the next ad closes: -1 opens currentAlbum and 1 starts adding an album.
     * handlePendingAction sets it back to -1 after every run.
     */
    private int pendingAction = -1;

    /**
     * The album tapped last. It is stored before the password check so it is still known once the
     * ad closes, and it is cleared after being handled.
     */
    private AlbumModel currentAlbum;
    /**
     * 偏好设置工具帮助类
     */
    private PrefsHelper prefs;

    /**
     * 偏好设置名称(存储app的偏好设置)
     */
    private String prefsName = "AlbumPrivate";
    /**
     * 偏好设置key(保存密码的)
     */
    private String passwordKey = prefsName + "_" + "Password";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initView() {
        topBar.setTitle("加密相册");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // The add button only queues the action and shows the ad; the add dialog itself is opened
        // from onAdClosed.
        topBar.addRightImageButton(R.mipmap.dz5_6, R.id.top_bar_right_image).setOnClickListener(v -> onAddClick(v));

        // prefs must exist before any click handler runs, because both the open path and the add
        // path read the password through it.
        prefs = new PrefsHelper(context, prefsName);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The span count of 3 matches the layout manager, and the 15 dp and 10 dp spacings are
        // converted to pixels for the current screen.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px
                (activity, 10)));
        albumAdapter = new AlbumAdapter();
        rv.setAdapter(albumAdapter);
        // A long press leads to the delete dialog; the handler returns true, so the press is
        // consumed.
        albumAdapter.setOnItemLongClickListener((adapter, view, position) -> showDeleteAlbumDialog(adapter, view,
                position));
        albumAdapter.setOnItemClickListener((adapter, view, position) -> onAlbumClick(adapter, view, position));
        albumAdapter.setEmptyView(R.layout.empty_layout);
        loadAlbums();

    }

    private void onAlbumClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is stored even when no password exists, but in that case nothing follows from
        // it until a later tap.
        currentAlbum = albumAdapter.getItem(position);
        String pwd = prefs.getString(passwordKey, "");
        // 要是没有密码，则不进入相册
        if (pwd.isEmpty()) return;
        showCheckPasswordDialog(pwd);
    }

    /**
     * Only the AlbumModel row with this id is deleted. The item is looked up by the position
     * captured at the long press, at the moment delete is pressed.
     */
    private boolean showDeleteAlbumDialog(BaseQuickAdapter adapter, View view, final int
            position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？");
        builder.setTitle("提示信息：");
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {

            final AlbumModel albumModel = albumAdapter.getItem(position);
            LitePal.delete(AlbumModel.class, albumModel.getId());

            // Removing the item from the adapter updates the grid at once; loadAlbums then
            // replaces the list with what the database holds.
            albumAdapter.remove(albumModel);
            loadAlbums();
            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();

            dialog.dismiss();
        });
        builder.show();
        return true;
    }

    private void onAddClick(View view) {
        // 设置待处理操作为 添加相册
        pendingAction = 1;
        showAd();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onAdClosed() {
        // Posting to rv's queue runs the pending action later on the UI thread, after the
        // ad-closed callback has returned.
        rv.post(() -> handlePendingAction());
    }

    private void loadAlbums() {
        // The queries run off the UI thread, and only setList goes back to it, since adapter
        // changes belong on the UI thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                albums = LitePal.findAll(AlbumModel.class);
                sortedAlbums = LitePal.order("id desc").find(AlbumModel.class);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        albumAdapter.setList(albums);

                    }
                });
            }
        }).start();
    }

    /**
     * Runs once per closed ad. For -1 it sends the chosen album's folder name as the "title"
     * extra, which the photo screen uses to filter its pictures. If no album was tapped, it does
     * nothing. For 1 on a fresh install it only sets the password, so a second tap on add is
     * needed to name an album.
     */
    private void handlePendingAction() {
        // 普通：进入选中的相册
        if (pendingAction == -1) {
            if (currentAlbum == null) {
                return;
            }
            launchIntent = new Intent(context, AlbumPhotoActivity.class);
            launchIntent.putExtra("title", currentAlbum.getFolderName());
            startActivity(launchIntent);
        } else if (pendingAction == 1) {
            // 添加相册
            String existPwd = prefs.getString(passwordKey, "");
            if (existPwd.isEmpty()) {
                showSetPasswordDialog();
            } else {
                DialogAdd dlg = new DialogAdd(context);
                dlg.setOnConfirmListener(new DialogAdd.OnConfirmListener() {

                    @Override
                    public void onConfirm(String albumName) {
                        // Names are matched against folderName. For example, with an album "Trip"
                        // saved, confirming "Trip" again only shows the message and saves nothing.
                        // loadAlbums still runs in both branches.
                        if (LitePal.where("folderName=?", albumName).find(AlbumModel.class).size() > 0) {
                            showMessage("相册已存在");
                        } else {
                            AlbumModel albumModel = new AlbumModel();
                            albumModel.setFolderName(albumName);
                            albumModel.setTime(TimeUtils.getCurrentTime());
                            albumModel.save();
                        }
                        loadAlbums();
                    }
                });

                dlg.show();
            }
        }
        // Reset here so a later onAdClosed without a new tap does not repeat the action.
        pendingAction = -1;
        // Clearing the album as well makes the -1 branch return early if an ad closes without a
        // fresh tap.
        currentAlbum = null;
    }

    /**
     * Description: 显示设置密码的对话框
     */
    private void showSetPasswordDialog() {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        // The dialog ignores the back key and outside taps; only cancel or a successful save
        // closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_set_password);
        dialog.findViewById(R.id.qtv_set_password_cancel).setOnClickListener(v -> dialog.dismiss());
        EditText et_set_password1 = dialog.findViewById(R.id.et_set_password1);
        EditText et_set_password2 = dialog.findViewById(R.id.et_set_password2);
        dialog.findViewById(R.id.qtv_set_password_sure).setOnClickListener(v ->
                saveNewPassword(et_set_password1, et_set_password2, dialog, v));
        dialog.show();
    }

    /**
     * Description: 保存新设密码
     *
     * @param et_set_password1 密码
     * @param et_set_password2 二次确认密码
     * @param dialog           dialog
     * @param v                View
     */
    private void saveNewPassword(EditText et_set_password1, EditText et_set_password2, Dialog dialog, View v) {
        // The checks run in order: an empty first entry, then a match with the second entry. For
        // example, "1234" and "1243" show the mismatch message and leave the dialog open, while
        // "1234" twice stores it under passwordKey. A matching second entry cannot be empty once
        // the first one is not.
        String pwd1 = et_set_password1.getText().toString();
        String pwd2 = et_set_password2.getText().toString();
        // 保存密码
        String msg;
        if (pwd1.isEmpty()) {
            msg = "请输入密码！";
        } else if (pwd1.equals(pwd2)) {
            prefs.putString(passwordKey, pwd1);
            showMessage("密码设置成功~");
            dialog.dismiss();
            return;
        } else {
            msg = "两次输入的密码不一致！";
        }
        showMessage(msg);
    }

    /**
     * Description: 显示密码输入框对话框
     *
     * @param pwd 原始密码
     */
    private void showCheckPasswordDialog(String pwd) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        // This dialog is closed only by cancel, by the update button or by a correct password.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_check_password);
        // 点击立即修改密码的按钮事件
        dialog.findViewById(R.id.qtv_check_password_update).setOnClickListener(v -> onUpdatePasswordClick(dialog, pwd, v));
        // 点击取消
        dialog.findViewById(R.id.qtv_check_password_cancel).setOnClickListener(v -> dialog.dismiss());
        EditText et_check_password = dialog.findViewById(R.id.et_check_password);
        // 点击确定，校验密码
        dialog.findViewById(R.id.qtv_check_password_sure).setOnClickListener(v -> checkPassword(et_check_password, pwd, dialog, v));
        dialog.show();
    }

    /**
     * Description: 点击立即修改密码的按钮事件
     *
     * @param dialog dialog
     * @param pwd    原始密码
     * @param v      View
     */
    private void onUpdatePasswordClick(Dialog dialog, String pwd, View v) {
        // The check dialog is closed before the update dialog opens, so after a reset the album
        // has to be tapped again to be asked for the password.
        dialog.dismiss();
        showUpdatePasswordDialog(pwd);
    }

    /**
     * Description: 修改密码的对话框
     *
     * @param pwd 原始密码
     */
    private void showUpdatePasswordDialog(String pwd) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_update_password);
        // 点击取消
        dialog.findViewById(R.id.qtv_update_password_cancel).setOnClickListener(v -> dialog.dismiss());
        EditText et_update_password = dialog.findViewById(R.id.et_update_password);
        EditText et_update_password1 = dialog.findViewById(R.id.et_update_password1);
        EditText et_update_password2 = dialog.findViewById(R.id.et_update_password2);
        // 点击确定，重置密码
        dialog.findViewById(R.id.qtv_update_password_sure).setOnClickListener(v
                -> resetPassword(et_update_password, et_update_password1, pwd, et_update_password2, dialog, v));
        dialog.show();
    }

    /**
     * Description: 核准密码
     *
     * @param et_check_password 密码
     * @param pwd               原始密码
     * @param dialog            dialog
     * @param v                 View
     */
    private void checkPassword(EditText et_check_password, String pwd, Dialog dialog, View v) {
        String inputPwd = et_check_password.getText().toString();
        String msg;
        // The input must equal the stored password exactly, spaces included.
        if (inputPwd.isEmpty()) {
            msg = "请输入密码！";
        } else if (inputPwd.equals(pwd)) {
            // Success only shows the ad. The album opens later in handlePendingAction, because
            // pendingAction is still -1 and currentAlbum is still set.
            dialog.dismiss();
            showAd();
            return;
        } else {
            msg = "密码不正确！";
        }
        showMessage(msg);
    }

    /**
     * Description: 修改密码对话框 重置密码的方法
     *
     * @param et_update_password  老密码
     * @param et_update_password1 新密码
     * @param pwd                 原始密码
     * @param et_update_password2 二次确认新密码
     * @param dialog              dialog
     * @param v                   View
     */
    private void resetPassword(EditText et_update_password, EditText et_update_password1,
                               String pwd, EditText et_update_password2, Dialog dialog, View v) {
        // The old password is compared with pwd, the value read when the album was tapped. For
        // example, with "1234" stored, old "1234", new "abcd" and confirm "abcd" save "abcd". With
        // old "0000" the wrong-password message shows before the new fields are checked.
        String oldPwd = et_update_password.getText().toString();
        String newPwd = et_update_password1.getText().toString();
        String msg;
        if (oldPwd.isEmpty()) {
            msg = "请输入老密码！";
        } else if (!oldPwd.equals(pwd)) {
            msg = "密码不正确！";
        } else if (newPwd.isEmpty()) {
            msg = "请输入新密码！";
        } else if (newPwd.equals(et_update_password2.getText().toString())) {
            prefs.putString(passwordKey, newPwd);
            showMessage("密码重置成功~");
            dialog.dismiss();
            return;
        } else {
            msg = "两次输入的密码不一致！";
        }
        showMessage(msg);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind fills rv and topBar through AlbumActivity_ViewBinding and throws if
        // either view is missing from the content view.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so returning from an album screen shows the
        // current database state.
        loadAlbums();
    }
}
