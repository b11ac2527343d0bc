/*
 * Keeps an album grid in sync with LitePal by reloading on a worker thread and handing the result
 * to the adapter on the UI thread. Clicks don't act at once: they set pendingAction or
 * selectedAlbum and call showAd, and onAdClosed later consumes and clears that state, so these two
 * fields are shared between the click handlers and the ad callback. loadAlbums reruns after every
 * create or delete and on each resume, so the grid follows the database after other screens change
 * it.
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
import jalrorio.com.wrstaju.adapter.Album1Adapter;
import jalrorio.com.wrstaju.quiz.TimeUtils;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.AlbumModel1;
import jalrorio.com.wrstaju.view.DialogAdd;

/**
 * Grid of albums stored in LitePal. A tap opens an album, a long press deletes one, and the
 * top-right button creates one. Opening and creating both go through showAd before
 * handlePendingAction acts.
 */
@SuppressLint("all")
public class Album1Activity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Album1Adapter adapter;
    private Intent intent;
    /**
     * Replaced wholesale by each loadAlbums run and never modified in place here.
     */
    private List<AlbumModel1> albums = new ArrayList<>();
    // -1: open the selected album, 1: create a new album
    private int pendingAction;
    private List<AlbumModel1> sortedAlbums;
    /**
     * Set by a tap and cleared after the pending action runs; null means there is no album to
     * open.
     */
    private AlbumModel1 selectedAlbum;
    private String albumKey;

    public Album1Activity() {
        this.pendingAction = -1;
        // The constructor sets -1 so that a plain tap, which leaves pendingAction alone, leads to
        // opening the selected album.
        this.albumKey = "AlbumPrivate";
    }

    private void loadAlbums() {
        (new Thread(new Runnable() {
            public void run() {
                Album1Activity.this.albums = LitePal.findAll(AlbumModel1.class);
                Album1Activity.this.sortedAlbums = LitePal.order("id desc").find(AlbumModel1.class);
                // Both queries run off the main thread; only setList is posted back, because the
                // adapter must be updated on the UI thread.
                Album1Activity.this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Album1Activity.this.adapter.setList(Album1Activity.this.albums);
                    }
                });
            }
        })).start();
    }

    /**
     * Queued on rv from onAdClosed, so it runs on the UI thread after the view is attached.
     */
    private void handlePendingAction() {
        // Any value other than -1 and 1 falls through and is just reset below.
        if (this.pendingAction != -1) {
            if (this.pendingAction == 1) {
                DialogAdd dialogAdd = new DialogAdd(this.context);
                dialogAdd.setOnConfirmListener(new DialogAdd.OnConfirmListener() {
                    @Override
                    public void onConfirm(String albumName) {
                        // Album names stay unique: an existing row with the same folderName blocks
                        // the insert, and the list is reloaded either way.
                        List<AlbumModel1> models = LitePal.where("folderName=?", albumName).find(AlbumModel1.class);
                        if (models.size() > 0) {
                            Album1Activity.this.showMessage("相册已存在");
                        } else {
                            AlbumModel1 model = new AlbumModel1();
                            model.setFolderName(albumName);
                            model.setTime(TimeUtils.getCurrentTime());
                            model.save();
                        }

                        Album1Activity.this.loadAlbums();
                    }
                });
                dialogAdd.show();
            }
        } else if (this.selectedAlbum != null) {
            this.intent = new Intent(this.context, AlbumPhotoActivity.class);
            this.intent.putExtra("title", this.selectedAlbum.getFolderName());
            this.startActivity(this.intent);
        }

        // Both fields are reset after the dialog is shown, so a later ad close with no new click
        // does nothing; the confirm listener does not read them.
        this.pendingAction = -1;
        this.selectedAlbum = null;
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * The action is recorded before showAd() so handlePendingAction knows to show the
     * create dialog.
     */
    private void onAddClick(View view) {
        this.pendingAction = 1;
        this.showAd();
    }

    /**
     * Returns true, so the tap does not also fire. The album is deleted only if the user confirms
     * in the dialog.
     */
    private boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this.activity);
        builder.setTitle("提示信息：");
        builder.setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？");
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // The item is read by the position captured at long-press time, then deleted by
                // its database id and removed from the adapter before the full reload.
                AlbumModel1 albumModel = Album1Activity.this.adapter.getItem(position);
                LitePal.delete(AlbumModel1.class, albumModel.getId());
                Album1Activity.this.adapter.remove(albumModel);
                Album1Activity.this.loadAlbums();
                Toast.makeText(Album1Activity.this.activity, "删除成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        builder.show();
        return true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the album is recorded; pendingAction stays -1, from the constructor or the last
        // reset, which handlePendingAction reads as "open".
        this.selectedAlbum = this.adapter.getItem(position);
        this.showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album1;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("公开相册");
        this.topBar.addLeftBackImageButton().setOnClickListener((v) -> this.onBackClick(v));
        this.topBar.addRightImageButton(R.mipmap.dz5_6, R.id.top_bar_right_image).setOnClickListener((v) -> this.onAddClick(v));
        // Three columns; the decoration gets the same span count and two spacings converted from
        // dp to pixels.
        this.rv.setLayoutManager(new GridLayoutManager(this.activity, 3));
        this.rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(this.activity, 15), QMUIDisplayHelper.dp2px(this.activity, 10)));
        this.adapter = new Album1Adapter();
        this.rv.setAdapter(this.adapter);
        this.adapter.setOnItemLongClickListener((adapter, view, position) -> this.onItemLongClick(adapter, view, position));
        this.adapter.setOnItemClickListener((adapter, view, position) -> this.onItemClick(adapter, view, position));
        // The adapter shows this view while the list is empty, including before the first load
        // finishes.
        this.adapter.setEmptyView(R.layout.empty_layout);
        this.loadAlbums();
    }

    @Override
    protected void onAdClosed() {
        this.rv.post(() -> this.handlePendingAction());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so albums changed elsewhere show up.
        this.loadAlbums();
    }
}
