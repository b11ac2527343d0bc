/*
 * Shows the videos found in the app's movies temp folder in a three-column grid and lets the user
 * play one or add more. Each user action only records what to do and calls showAd; onAdClosed then
 * posts handlePendingAction, which performs the recorded step once and clears it. Picked videos
 * are copied into the temp folder, and a RefreshEvent posted through EventBus afterwards makes
 * refresh reload the grid. The list is loaded only when either storage permission is granted.
 */
package jalrorio.com.wrstaju.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.FileUtils;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import common.permission.util.PermissionUtils;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import jalrorio.com.wrstaju.App;
import jalrorio.com.wrstaju.activity.SearchActivity;
import jalrorio.com.wrstaju.activity.SimplePlayer;
import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.adapter.PlayerAdapter;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.DataModel;
import jalrorio.com.wrstaju.entity.RefreshEvent;

/**
 * 本地播放添加页面
 *
 */
public class AddPlayerFragment extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private PlayerAdapter adapter;
    /**
     * -1 means no pending action, 1 opens search and 2 launches the media picker. It is set before
     * showAd and consumed by handlePendingAction.
     */
    private int pendingAction = -1;
    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;
    private String searchKeyword;
    private MediaModel selectedItem;
    private DataModel selectedModel;

    /**
     * Picks one step in priority order: a pending action code first, then a tapped media item,
     * then selectedModel. For action 2 it opens the picker for up to 9 videos with request code 2,
     * the code onPickResult checks before copying. All three state fields are reset afterwards
     * whichever branch ran, so a second ad close does nothing.
     */
    private void handlePendingAction() {
        if (this.pendingAction != -1) {
            if (pendingAction != 1) {
                if (pendingAction == 2) {
                    PickerMediaParameter pickerOption = new PickerMediaParameter();
                    pickerOption.video();
                    pickerOption.setMaxCount(9);
                    pickerOption.setRequestCode(pendingAction);
                    pickLauncher.launch(pickerOption);
                }
            } else {
                SearchActivity.startSearchByTitle(activity, searchKeyword, 0);
            }
        } else {
            MediaModel item = this.selectedItem;
            if (item != null) {
                // Only items whose getType() is 2 are played; others are skipped but still cleared
                // below.
                if (item.getType() == 2) {
                    SimplePlayer.start(this.context, this.selectedItem.getName(), this.selectedItem.getPath());
                }
            } else {
                DataModel model = this.selectedModel;
                if (model != null) {
                    SimplePlayer.start(this.context, model.title, model.movieContentType);
                }
            }
        }

        this.pendingAction = -1;
        this.selectedItem = null;
        this.selectedModel = null;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Records action 2 so the picker opens only after the ad has closed.
     */
    private void onAddClick(View v) {
        this.pendingAction = 2;
        showAd();
    }

    /**
     * Does nothing when no media was picked. Each picked file is copied to the temp folder under
     * its original name and then scanned so the media store lists it; two files with the same name
     * target the same path.
     */
    private void onPickResult(PickerMediaResult result) {
        if (result.isPicked()) {
            showMessage("视频过大,请稍等...");
            if (result.getRequestCode() == 2) {
                for (MediaModel item : result.getResultData()) {
                    FileUtils.copyFile(item.getPath(), App.getInstance().getMoviesTempDir() + "/" + item.getName());
                    MediaUtils.scanFile(this.context, App.getInstance().getMoviesTempDir() + "/" + item.getName());
                }
            }

            // The RefreshEvent reaches refresh, which reloads the grid; it is posted 500 ms later
            // on the RecyclerView's handler.
            rv.postDelayed(() -> EventBus.getDefault().post(new RefreshEvent()), 500L);
        }

    }

    /**
     * Keeps the tapped item so handlePendingAction can play it once the ad is closed.
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        this.selectedItem = adapter.getItem(position);
        this.showAd();
    }

    /**
     * Replaces the whole adapter list and hides the loading indicator first.
     */
    private void showList(ArrayList itemList) {
        hideLoading();
        adapter.setList(itemList);
    }

    private void checkPermissions() {
        // The scan starts only when PermissionUtils.isGranted is true for either permission name.
        if (PermissionUtils.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")
                || PermissionUtils.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            loadVideos();// 去检索
        }
    }

    /**
     * Asks MediaUtils for the videos under the temp folder and passes the list from its callback
     * to showList.
     */
    private void loadVideos() {
        MediaUtils.loadVideos(this.context, App.getInstance().getMoviesTempDir(), (itemList) -> showList(itemList));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_add;
    }

    @Override
    protected void initView() {
        topBar.setTitle("本地播放").setTextColor(Color.WHITE);
        topBar.addLeftBackImageButton().setOnClickListener((v) -> onBackClick(v));
        topBar.addRightImageButton(R.mipmap.player_btn_add, R.id.top_bar_right_image).setOnClickListener((v) -> onAddClick(v));
        // registerForActivityResult has to run before the activity reaches the started state, so
        // this registration cannot move into a click handler.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), result -> onPickResult(result));
        adapter = new PlayerAdapter();
        GridLayoutManager glm = new GridLayoutManager(context, 3);
        rv.setLayoutManager(glm);
        // The decoration gets the same column count, 3, as the layout manager, plus two 11dp sizes
        // converted to pixels.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 11), QMUIDisplayHelper.dp2px(activity, 11)));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        adapter.setEmptyView(R.layout.empty_layout);
        checkPermissions();
    }


    @Override
    public void onResume() {
        super.onResume();
        this.checkPermissions();
    }


    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting defers the step until the current main-thread work, including this ad-close
        // callback, has finished.
        rv.post(() -> handlePendingAction());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered while the screen lives, so refresh() below receives the RefreshEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no RefreshEvent is delivered to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the adapter may be updated.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void refresh(RefreshEvent event) {
        checkPermissions();
    }
}
