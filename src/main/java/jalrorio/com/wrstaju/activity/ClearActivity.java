/*
 * Lists local images, videos or audio files according to the int "type" extra (1, 2 or 3), lets
 * the user select entries and deletes the selected files. Once storage permission is held,
 * setupListByType builds a fresh ClearAdapter and asks MediaUtils to load that media kind. The
 * load callback fills the list and calls updateActionState, which enables or disables the
 * select-all and clear buttons. The select-all state lives in allCheck's selected flag and is
 * synced both ways with the adapter. Deletion runs on a background thread, which removes each item
 * on the UI thread and ends with onClearFinished.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.FileUtils;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;
import com.quexin.pickmedialib.PermissionHelper;

import common.permission.util.PermissionUtils;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;

import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.adapter.ClearAdapter;

public class ClearActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.qib_all_check)
    QMUIAlphaImageButton allCheck;
    @BindView(R.id.btn_clear)
    ImageView clearBtn;
    @BindView(R.id.empty_large_file)
    QMUIEmptyView emptyView;

    private ClearAdapter clearAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clear;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onCloseClick);
        // Set to -1 when the extra is absent; setupListByType then sets no title and starts no
        // load.
        int type = getIntent().getIntExtra("type", -1);

        // Either permission is enough to load. Otherwise the empty view's button calls
        // requestPermission(), which hands reload(type) to PermissionHelper.request together with
        // MANAGE_EXTERNAL_STORAGE.
        if (PermissionUtils.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")
                || PermissionUtils.isGranted(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            setupListByType(type);
        } else {
            emptyView.show(false, "", "未授予储存权限，无法获取本地数据", "去授权", v -> requestPermission(type, v));
        }

        // Both buttons stay disabled until a load callback calls updateActionState with a
        // non-empty list.
        allCheck.setEnabled(false);
        clearBtn.setEnabled(false);
        allCheck.setOnClickListener(this::onSelectAllClick);
        clearBtn.setOnClickListener(this::onClearClick);

        showBanner(bannerView, bannerView2);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void requestPermission(final int type, View view) {
        PermissionHelper.request(
                activity,
                getString(R.string.permission_storage),
                () -> reload(type),
                "android.permission.MANAGE_EXTERNAL_STORAGE"
        );
    }

    /**
     * Used as the PermissionHelper success callback, it rebuilds the list for the type captured in
     * requestPermission.
     */
    private void reload(final int type) {
        setupListByType(type);
    }

    private void setupListByType(final int type) {
        // Hides the permission prompt, because this method also runs after permission is granted.
        emptyView.hide();
        // A new adapter is made on each call, so a reload drops the previous list and selection.
        clearAdapter = new ClearAdapter();
        clearAdapter.addChildClickViewIds(R.id.img);

        switch (type) {
            case 1:
                topbar.setTitle("图片管理");
                // The load is asynchronous, and the list stays empty until onImageLoaded receives
                // the result.
                MediaUtils.loadImages(activity, result -> onImageLoaded(result));
                clearAdapter.setOnItemChildClickListener((adapter, view, position) -> previewImage(adapter, view, position));
                break;
            case 2:
                topbar.setTitle("视频管理");
                MediaUtils.loadVideos(activity, result -> onVideoLoaded(result));
                clearAdapter.setOnItemChildClickListener((adapter, view, position) -> playVideo(adapter, view, position));
                break;
            case 3:
                topbar.setTitle("音频管理");
                MediaUtils.loadAudios(activity, result -> onAudioLoaded(result));
                // Audio rows get an empty handler, so taps on R.id.img do nothing for type 3.
                clearAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                });
                break;
            default:
                break;
        }

        // The adapter reports whether all rows are selected, and updateSelectAll mirrors that
        // value on allCheck.
        clearAdapter.setSelectListener(this::updateSelectAll);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(clearAdapter);
    }

    private void onImageLoaded(ArrayList<MediaModel> result) {
        clearAdapter.setList(result);
        updateActionState();
    }

    private void previewImage(BaseQuickAdapter adapter, View view, int position) {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(activity);
        preview.setImage(clearAdapter.getItem(position).getPath());
        preview.M(true);
        preview.N(false);
        preview.start();
    }

    private void onVideoLoaded(ArrayList<MediaModel> result) {
        clearAdapter.setList(result);
        updateActionState();
    }

    private void playVideo(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped video in SimplePlayer with its name and path.
        SimplePlayer.start(
                activity,
                clearAdapter.getItem(position).getName(),
                clearAdapter.getItem(position).getPath()
        );
    }

    private void onAudioLoaded(ArrayList<MediaModel> result) {
        clearAdapter.setList(result);
        updateActionState();
    }

    private void onSelectAllClick(View view) {
        // Toggles the flag first and then uses the new value for both the adapter and the icon.
        // For example, an unselected button becomes selected, selects every row and shows
        // clear_all_check_sel.
        allCheck.setSelected(!allCheck.isSelected());
        clearAdapter.setSelectAll(allCheck.isSelected());
        allCheck.setImageResource(
                allCheck.isSelected()
                        ? R.mipmap.clear_all_check_sel
                        : R.mipmap.clear_all_check_nor
        );
    }

    private void updateSelectAll(boolean isAllSelect) {
        allCheck.setSelected(isAllSelect);
        allCheck.setImageResource(
                allCheck.isSelected()
                        ? R.mipmap.clear_all_check_sel
                        : R.mipmap.clear_all_check_nor
        );
    }

    private void onClearClick(View view) {
        // An empty selection shows an error tip instead of the dialog.
        if (clearAdapter.getSelectedItems().size() > 0) {
            showConfirmDialog();
        } else {
            showErrorTip(topbar, "未选择文件！");
        }
    }

    private void showConfirmDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setMessage("确定清理选中文件吗？");

        builder.addAction("取消", (dialog, i) -> dialog.dismiss());

        builder.addAction("确定", (dialog, i) -> {
            dialog.dismiss();
            showLoading("正在清理...");

            new Thread(() -> {
                // Each file is deleted from storage, and then MediaUtils.deleteMedia is called
                // with the same path. Removing the row is queued for the UI thread because the
                // adapter drives the RecyclerView.
                for (MediaModel item : clearAdapter.getSelectedItems()) {
                    FileUtils.deleteFile(item.getPath());
                    MediaUtils.deleteMedia(activity, item.getPath());
                    runOnUiThread(() -> removeItem(item));
                }
                // Because the selection is emptied here, a later clear press with no new picks
                // shows the no-files tip.
                clearAdapter.getSelectedItems().clear();
                // Queued after every removeItem post, so it runs once all deleted rows are gone
                // from the adapter.
                runOnUiThread(() -> onClearFinished());
            }).start();
        });
        builder.show();
    }

    private void onClearFinished() {
        hideLoading();
        showSuccessTip(topbar, "清理完成");
        allCheck.setSelected(false);
        allCheck.setImageResource(R.mipmap.clear_all_check_nor);
        updateActionState();
    }

    private void removeItem(MediaModel item) {
        clearAdapter.remove(item);
    }

    private void updateActionState() {
        // With zero items, the empty message is shown and both action buttons are disabled. With
        // any items, the message is hidden and both buttons are enabled.
        boolean hasItems = clearAdapter.getItemCount() > 0;
        if (hasItems) {
            emptyView.hide();
        } else {
            emptyView.show(
                    false,
                    "暂无可清理的文件",
                    null,
                    null,
                    null
            );
        }
        allCheck.setEnabled(hasItems);
        clearBtn.setEnabled(hasItems);
    }

    /**
     * type selects the media kind: 1 for images, 2 for videos and 3 for audio.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, ClearActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
