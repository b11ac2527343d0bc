/*
 * Shows the saved AlbumModel3 rows in a three-column grid, and puts an ad in front of opening and
 * adding albums, with no password step. A tap stores the album and calls showAd at once, and the
 * add button sets pendingAction before calling showAd. When AdActivity reports the ad closed,
 * handlePendingAction either opens AlbumPhoto2Activity with the album's folder name or shows the
 * name dialog that saves a new AlbumModel3, then clears both recorded values. Rows are read from
 * LitePal on a worker thread and handed to the adapter on the UI thread.
 */
package jalrorio.com.wrstaju.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import jalrorio.com.wrstaju.adapter.Album3Adapter;
import jalrorio.com.wrstaju.quiz.TimeUtils;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.AlbumModel3;
import jalrorio.com.wrstaju.view.DialogAdd;

@SuppressLint("all")
public class Album3Activity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;

    private Album3Adapter adapter;
    private List<AlbumModel3> albums = new ArrayList<>();
    private List<AlbumModel3> sortedAlbums;
    private Intent intent;
    private AlbumModel3 selectedAlbum;

    // 待处理操作：-1 打开选中的相册，1 新增相册
    private int pendingAction = -1;

    private String prefsName = "AlbumPrivate";

    @Override
    protected int getLayoutId() {
        // Uses activity_album1, a different layout from Album2Activity, which must still contain
        // the rv and topBar ids that Album3Activity_ViewBinding looks up.
        return R.layout.activity_album1;
    }

    @Override
    protected void initView() {
        topBar.setTitle("公开视频");
        topBar.addLeftBackImageButton()
                .setOnClickListener(this::onBackClick);
        topBar.addRightImageButton(R.mipmap.dz5_6, R.id.top_bar_right_image)
                .setOnClickListener(this::onAddClick);

        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns, with spacing given in dp and converted to pixels for the screen density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 10)));
        adapter = new Album3Adapter();
        rv.setAdapter(adapter);

        adapter.setOnItemLongClickListener((adapter, view, position) -> showDeleteDialog(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setEmptyView(R.layout.empty_layout);

        loadAlbums();
    }

    @Override
    protected void onAdClosed() {
        // Posted so the recorded action runs on the UI thread after the ad callback returns;
        // onAddClick or onItemClick chose that action before calling showAd.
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
        loadAlbums();
    }

    private void loadAlbums() {
        // Queries run off the UI thread; the list goes to the adapter through runOnUiThread
        // because views can only be changed there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                albums = LitePal.findAll(AlbumModel3.class);
                sortedAlbums = LitePal.order("id desc").find(AlbumModel3.class);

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
                // Opens AlbumPhoto2Activity, the same screen Album2Activity opens, and identifies
                // the album only by its folder name passed as "title".
                intent = new Intent(context, AlbumPhoto2Activity.class);
                intent.putExtra("title", selectedAlbum.getFolderName());
                startActivity(intent);
            }
        } else if (pendingAction == 1) {
            // 新增操作
            DialogAdd dialogAdd = new DialogAdd(context);
            dialogAdd.setOnConfirmListener(new DialogAdd.OnConfirmListener() {
                @Override
                public void onConfirm(String input) {
                    // An exact folderName match among the AlbumModel3 rows blocks the save; the
                    // list is reloaded in either case.
                    if (LitePal.where("folderName=?", input).find(AlbumModel3.class).size() > 0) {
                        showMessage("相册已存在");
                    } else {
                        AlbumModel3 album = new AlbumModel3();
                        album.setFolderName(input);
                        album.setTime(TimeUtils.getCurrentTime());
                        album.save();
                    }
                    loadAlbums();
                }
            });
            dialogAdd.show();
        }

        // 重置状态
        pendingAction = -1;
        // Reset after every ad close, so each recorded action runs at most once.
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
                // Finds the row at the long-pressed position, deletes it by id in the database,
                // removes it from the adapter at once, then reloads from the database.
                AlbumModel3 album = Album3Activity.this.adapter.getItem(position);
                LitePal.delete(AlbumModel3.class, album.getId());
                Album3Activity.this.adapter.remove(album);
                loadAlbums();
                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        builder.show();
        return true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No password check: every tap goes straight to the ad, and the album opens only after the
        // ad closes.
        selectedAlbum = this.adapter.getItem(position);
        showAd();
    }

    private void onBackClick(View view) {
        finish();
    }
}
