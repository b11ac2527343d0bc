/*
 * Lists every file under the external storage root. initView walks the tree once with collect,
 * building one FileBean per file with name, path, size and icon. It hands the finished list to the
 * adapter. A tap passes the row's position to the adapter's setSelectedPosition.
 */
package jalrorio.com.wrstaju.activity;

import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jalrorio.com.wrstaju.adapter.WjAdapter;
import jalrorio.com.wrstaju.base.BaseActivity;
import jalrorio.com.wrstaju.entity.FileBean;
import jalrorio.com.wrstaju.quiz.FileUtils;

/**
 * The files on external storage, one row each; a tap selects that one file.
 */
public class WjActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private WjAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wj;
    }

    @Override
    protected void initView() {
        topBar.setTitle("文件管理");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        List<FileBean> files = new ArrayList<>();
        // The walk runs inside initView before the list is shown, so a large storage tree delays
        // the screen by the full scan.
        collect(Environment.getExternalStorageDirectory(), files);
        adapter = new WjAdapter(files);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_layout);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> adapter.setSelectedPosition(position));
    }

    /**
     * Adds every file under dir, walking its folders; listFiles is null for a folder it cannot read.
     */
    private void collect(File dir, List<FileBean> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Recursion goes one level per folder, so files come grouped by folder in
                // listFiles order, which is not sorted.
                collect(child, files);
            } else {
                FileBean bean = new FileBean();
                bean.setName(child.getName());
                bean.setPath(child.getAbsolutePath());
                bean.setSize(FileUtils.getFileSize(child));
                bean.setIconId(iconOf(child.getName()));
                files.add(bean);
            }
        }
    }

    private int iconOf(String name) {
        // Lower-casing makes the extension checks case-insensitive, so PHOTO.JPG gets the picture
        // icon.
        String lower = name.toLowerCase();
        if (lower.endsWith(".mp3") || lower.endsWith(".wav") || lower.endsWith(".m4a") || lower.endsWith(".aac")) {
            return R.mipmap.audio_icon;
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif")) {
            return R.mipmap.album_item_ic;
        }
        // Anything without one of the listed audio or image extensions, including names with no
        // extension, gets the generic icon.
        return R.mipmap.ic_empty;
    }
}
