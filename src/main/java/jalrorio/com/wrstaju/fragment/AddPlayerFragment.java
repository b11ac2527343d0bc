package jalrorio.com.wrstaju.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.g.f_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.j;
import com.quexin.pickmedialib.l;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;
import com.quexin.pickmedialib.o;

import d.c.a.j0;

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
    @BindView
    RecyclerView rv;
    @BindView
    QMUITopBarLayout topBar;

    private PlayerAdapter adapter;
    /**
     * -1 means no pending action, 1 opens search and 2 launches the media picker. It is set before
     * requestPendingAction and consumed by handlePendingAction.
     */
    private int pendingAction = -1;
    private ActivityResultLauncher<n> pickLauncher;
    private String searchKeyword;
    private l selectedItem;
    private DataModel selectedModel;

    /**
     * With an action set, this opens search or the picker; otherwise it plays the selected item or
     * model. All three fields are reset afterwards, so a second call does nothing.
     */
    private void handlePendingAction() {
        if (this.pendingAction != -1) {
            int action = pendingAction;
            if (action != 1) {
                if (action == 2) {
                    ActivityResultLauncher<n> launcher = pickLauncher;
                    n pickerOption = new n();
                    pickerOption.j();
                    pickerOption.f(9);
                    // Passes the action value, which is always 2 on this path.
                    pickerOption.i(pendingAction);
                    launcher.launch(pickerOption);
                }
            } else {
                SearchActivity.start(activity, searchKeyword, 0);
            }
        } else {
            l item = this.selectedItem;
            if (item != null) {
                // Only items whose b() is 2 are played; others are skipped but still cleared
                // below.
                if (item.b() == 2) {
                    SimplePlayer.play(this.context, this.selectedItem.c(), this.selectedItem.d());
                }
            } else {
                DataModel model = this.selectedModel;
                if (model != null) {
                    SimplePlayer.play(this.context, model.title, model.movieContentType);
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

    private void onAddClick(View v) {
        this.pendingAction = 2;
        requestPendingAction();
    }

    private void onPickResult(o result) {
        if (result.d()) {
            showMessage("视频过大,请稍等...");
            if (result.b() == 2) {
                for (l item : result.c()) {
                    com.quexin.pickmedialib.j.b(item.d(), App.getInstance().getMoviesTempDir() + "/" + item.c());
                    m.q(this.context, App.getInstance().getMoviesTempDir() + "/" + item.c());
                }
            }

            // Posted 500 ms later. refresh() below receives the RefreshEvent and rescans the list.
            rv.postDelayed(() -> EventBus.c().l(new RefreshEvent()), 500L);
        }

    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        this.selectedItem = adapter.getItem(position);
        this.requestPendingAction();
    }

    private void showList(ArrayList itemList) {
        hideLoading();
        adapter.W(itemList);
    }

    private void checkPermissions() {
        // The scan starts only when j0.f is true for either permission name.
        if (j0.f(context, "android.permission.MANAGE_EXTERNAL_STORAGE")
                || j0.f(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            requestPicker();// 去检索
        }
    }

    private void requestPicker() {
        m.p(this.context, App.getInstance().getMoviesTempDir(), (itemList) -> showList(itemList));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_add;
    }

    @Override
    protected void initViews() {
        topBar.n("本地播放").setTextColor(-1);
        topBar.j().setOnClickListener((v) -> onBackClick(v));
        topBar.l(R.mipmap.player_btn_add, R.id.top_bar_right_image).setOnClickListener((v) -> onAddClick(v));
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created during initialization rather than on click.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), result -> onPickResult(result));
        adapter = new PlayerAdapter();
        // The column count 3 is also passed to GridSpaceItemDecoration; change both together.
        GridLayoutManager glm = new GridLayoutManager(context, 3);
        rv.setLayoutManager(glm);
        rv.addItemDecoration(new GridSpaceItemDecoration(3, f_2.a(activity, 11), f_2.a(activity, 11)));
        rv.setAdapter(adapter);
        adapter.b0((adapterBase, view, position) -> onItemClick(adapterBase, view, position));
        adapter.S(R.layout.empty_layout);
        checkPermissions();
    }


    @Override
    protected void onStartLoad() {
        super.onStartLoad();
        this.checkPermissions();
    }


    @Override
    protected void onPostLoad() {
        super.onPostLoad();
        // Posted to the list so the pending action runs after the current layout pass.
        rv.post(() -> handlePendingAction());
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the rescan can update the adapter
     * directly.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void refresh(RefreshEvent event) {
        checkPermissions();
    }
}
