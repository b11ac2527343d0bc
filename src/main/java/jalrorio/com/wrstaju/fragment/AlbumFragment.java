/*
 * Lists saved albums from LitePal in a two-column grid, guarded by a password kept in a
 * PrefsHelper. Clicks do not act at once: onClick and a correct password both call showAd, and
 * onAdClosed posts handlePendingClick, which reads pendingClickId and selectedAlbum to decide
 * between creating an album and opening one. Adding an album requires a password to be set first.
 * A long press deletes an album after confirmation, and the list reloads on a background thread
 * after changes and whenever the screen resumes.
 */
package jalrorio.com.wrstaju.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.activity.AlbumPhotoActivity;
import jalrorio.com.wrstaju.ad.AdFragment;
import jalrorio.com.wrstaju.adapter.AlbumAdapter;
import jalrorio.com.wrstaju.quiz.TimeUtils;
import jalrorio.com.wrstaju.quiz.PrefsHelper;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.AlbumModel;
import jalrorio.com.wrstaju.view.DialogAdd;

/**
 * 私密相册功能
 *
 */
@SuppressLint("all")
public class AlbumFragment extends AdFragment {

    /**
     * Every album in plain query order; this is the list handed to the adapter.
     */
    private List<AlbumModel> albumList = new ArrayList<>();

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;

    private AlbumAdapter adapter;
    /**
     * The same rows ordered by descending id, refreshed together with albumList.
     */
    private List<AlbumModel> allAlbums = new ArrayList<>();


    /**
     * Created in initView; every password read and write goes through it under passwordKey.
     */
    private PrefsHelper passwordStore;

    /**
     * View id of the last click still waiting for the ad to close, or -1 when none is pending.
     */
    private int pendingClickId = -1;

    // 相册
    private String privateKey = "AlbumPrivate";

    // 密码
    private String passwordKey = "AlbumPrivate_Password";

    /**
     * Album chosen in onAlbumClick; handlePendingClick opens it only when no click id is pending.
     */
    private AlbumModel selectedAlbum;

    /**
     * Empty input only shows a prompt; otherwise the input must equal the stored password.
     * Success calls showAd, which leads to handlePendingClick opening selectedAlbum.
     */
    private void checkPassword(EditText input, String password, Dialog dialog, View view) {
        String inputPwd = input.getText().toString();
        String message;
        if (inputPwd.isEmpty()) {
            message = "请输入密码！";
        } else if (inputPwd.equals(password)) {
            dialog.dismiss();
            showAd();
            return;
        } else {
            message = "密码不正确！";
        }

        showMessage(message);
    }

    private Intent intent;

    /**
     * Runs after onAdClosed posts it. A pending add click is handled first; with no click, the
     * album chosen in onAlbumClick is opened. Both are reset at the end so each request is handled
     * once.
     */
    private void handlePendingClick() {
        if (pendingClickId != -1) {
            if (pendingClickId == R.id.qib_add) {
                // 判断有没有密码
                String password = passwordStore.getString(passwordKey, "");
                if (password.isEmpty()) {
                    showSetPasswordDialog();
                } else {
                    DialogAdd dialog = new DialogAdd(context);
                    dialog.setOnConfirmListener(new DialogAdd.OnConfirmListener() {
                        @Override
                        public void onConfirm(String content) {
                            // Album names must be unique: an existing row with the same folderName
                            // blocks the save. The list is reloaded in both cases.
                            List list = LitePal.where("folderName=?", content).find(AlbumModel.class);
                            if (list.size() > 0) {
                                showMessage("相册已存在");
                            } else {
                                AlbumModel model = new AlbumModel();
                                model.setFolderName(content);
                                model.setTime(TimeUtils.getCurrentTime());
                                model.save();
                            }
                            loadAlbums();
                        }
                    });
                    dialog.show();
                }
            }
        } else if (selectedAlbum != null) {
            intent = new Intent(context, AlbumPhotoActivity.class);
            intent.putExtra("title", selectedAlbum.getFolderName());
            startActivity(intent);
        }

        pendingClickId = -1;
        selectedAlbum = null;
    }

    /**
     * 删除相册
     */
    private boolean showDeleteDialog(BaseQuickAdapter baseAdapter, View view, int position) {

        final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder
                .setTitle("提示信息：")//标题
                .setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？")//内容
                .addAction("取消", (dialog, index) -> {     //取消按钮
                    dialog.dismiss();
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    //删除按钮
                    AlbumModel albumModel = this.adapter.getItem(position);
                    LitePal.delete(AlbumModel.class, albumModel.getId());
                    adapter.remove(albumModel);

                    loadAlbums();

                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();

                })
                .show();   //必须有，不然不显示。
        return true;

    }

    /**
     * With a stored password the check dialog opens, and a correct entry leads through the ad to
     * opening this album. With none stored, no dialog appears and selectedAlbum simply stays set.
     */
    private void onAlbumClick(BaseQuickAdapter baseAdapter, View view, int position) {
        selectedAlbum = adapter.getItem(position);

        // 获取密码
        String password = passwordStore.getString(passwordKey, "");
        if (!password.isEmpty()) {
            showCheckPasswordDialog(password);
        }
    }

    /**
     * Saves only when the first field is non-empty and both fields match exactly; e.g. "abc" and
     * "abd" show the mismatch prompt and keep the dialog open.
     */
    private void setPassword(EditText passwordInput, EditText confirmInput, Dialog dialog, View view) {
        String password = passwordInput.getText().toString();
        String message;
        if (password.isEmpty()) {
            message = "请输入密码！";
        } else if (password.equals(confirmInput.getText().toString())) {
            passwordStore.putString(passwordKey, password);
            showMessage("密码设置成功~");
            dialog.dismiss();
            return;
        } else {
            message = "两次输入的密码不一致！";
        }

        showMessage(message);
    }

    /**
     * Checks in order: old field filled, old value equals the stored password, new field filled,
     * new value equals the confirmation. Only when all pass is the new value stored and the dialog
     * closed; otherwise the prompt of the first failing check is shown. password is the value read
     * when the check dialog was built.
     */
    private void resetPassword(EditText oldInput, EditText newInput, String password, EditText confirmInput, Dialog dialog, View view) {
        String oldPwd = oldInput.getText().toString();
        String newPwd = newInput.getText().toString();
        String message;
        if (oldPwd.isEmpty()) {
            message = "请输入老密码！";
        } else if (!oldPwd.equals(password)) {
            message = "密码不正确！";
        } else if (newPwd.isEmpty()) {
            message = "请输入新密码！";
        } else {
            if (newPwd.equals(confirmInput.getText().toString())) {
                passwordStore.putString(passwordKey, newPwd);
                showMessage("密码重置成功~");
                dialog.dismiss();
                return;
            }
            message = "两次输入的密码不一致！";
        }

        showMessage(message);
    }

    /**
     * 设置密码
     */
    private void showSetPasswordDialog() {
        // Neither back nor an outside touch closes it, so it ends only through cancel or a
        // successful confirm.
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_set_password);
        dialog.findViewById(R.id.qtv_set_password_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        EditText pwdInput = dialog.findViewById(R.id.et_set_password1);
        EditText confirmInput = dialog.findViewById(R.id.et_set_password2);
        dialog.findViewById(R.id.qtv_set_password_sure).setOnClickListener(view -> setPassword(pwdInput, confirmInput, dialog, view));
        dialog.show();
    }

    /**
     * 重置密码
     */
    private void showUpdatePasswordDialog(String password) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_update_password);
        dialog.findViewById(R.id.qtv_update_password_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        EditText oldInput = dialog.findViewById(R.id.et_update_password);
        EditText newInput = dialog.findViewById(R.id.et_update_password1);
        EditText confirmInput = dialog.findViewById(R.id.et_update_password2);
        dialog.findViewById(R.id.qtv_update_password_sure).setOnClickListener(view -> resetPassword(oldInput, newInput, password, confirmInput, dialog, view));
        dialog.show();
    }

    /**
     * 验证密码
     */
    private void showCheckPasswordDialog(String password) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        // 不可点击背景消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_check_password);
        // Switching to reset passes the same stored password along for the old-password check.
        dialog.findViewById(R.id.qtv_check_password_update).setOnClickListener(view -> onUpdatePasswordClick(dialog, password, view));
        dialog.findViewById(R.id.qtv_check_password_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        EditText input = dialog.findViewById(R.id.et_check_password);
        dialog.findViewById(R.id.qtv_check_password_sure).setOnClickListener(view -> checkPassword(input, password, dialog, view));
        dialog.show();
    }

    /**
     * Both queries run off the main thread; only the adapter update is sent back with
     * runOnUiThread, because views must be changed on the main thread. Each call starts a new
     * thread.
     */
    private void loadAlbums() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                albumList = LitePal.findAll(AlbumModel.class);
                allAlbums = LitePal.order("id desc").find(AlbumModel.class);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(albumList);
                    }
                });
            }
        }).start();
    }

    private void onUpdatePasswordClick(Dialog dialog, String password, View view) {
        dialog.dismiss();
        showUpdatePasswordDialog(password);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        // The store must exist before any click handler reads the password.
        passwordStore = new PrefsHelper(context, privateKey);
        rv.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        // Two columns, matching the decoration's column count, with 20dp and 25dp sizes converted
        // to pixels.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(requireContext(), 20), QMUIDisplayHelper.dp2px(requireContext(), 25)));
        adapter = new AlbumAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemLongClickListener((baseAdapter, view, position) -> showDeleteDialog(baseAdapter, view, position));
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onAlbumClick(baseAdapter, view, position));
        adapter.setEmptyView(R.layout.empty_layout);

        loadAlbums();
    }

    @Override
    protected void onAdClosed() {
        // Posting runs handlePendingClick after the current main-thread work, including this
        // callback, has finished.
        rv.post(new Runnable() {
            @Override
            public void run() {
                handlePendingClick();
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // Stores which view was clicked; the action itself runs later through onAdClosed.
        pendingClickId = view.getId();
        showAd();
    }

    /*界面重新刷新时*/
    @Override
    public void onResume() {
        // Reloading here picks up albums changed while another screen was in front.
        super.onResume();
        loadAlbums();
    }
}
