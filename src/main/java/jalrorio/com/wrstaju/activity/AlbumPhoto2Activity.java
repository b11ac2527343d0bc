/*
 * Lists the videos saved for one album in a three-column grid and adds more through a media picker
 * set to video. The album comes from the "title" intent extra held in folderName. That value
 * filters the PictureModel query and is written into every new row, so videos share the table the
 * image screen reads, keyed only by folder name. Picked files are saved one row each, and the grid
 * is queried again after each pick and on resume. Tapping an item passes its folder name and path
 * to SimplePlayer.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.adapter.PictureAdapter;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.PictureModel;

public class AlbumPhoto2Activity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private List<PictureModel> pictures;
    private PictureAdapter pictureAdapter;
    private String folderName;
    private PictureModel currentPicture;

    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_photo;
    }

    @Override
    protected void initView() {
        // folderName must be set before loadPictures runs, because the query filters on it.
        folderName = getIntent().getStringExtra("title");
        topBar.setTitle(folderName);
        topBar.addRightTextButton("添加视频", R.id.top_bar_right_image).setOnClickListener(v -> openVideoPicker(v));
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px
                (context, 10)));
        pictureAdapter = new PictureAdapter();
        rv.setAdapter(pictureAdapter);
        pictureAdapter.setList(pictures);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onCloseClick(v));

        // An androidx result launcher has to be registered before the activity is started, so this
        // call cannot move into the click handler.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), each ->
                onPickResult(each));

        pictureAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        pictureAdapter.setEmptyView(R.layout.empty_view);
        loadPictures();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPictures();
    }

    private void loadPictures() {
        // The query runs on the calling UI thread and replaces the whole adapter list.
        pictures = LitePal.where("folderName=?", folderName).find(PictureModel.class);
        pictureAdapter.setList(pictures);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currentPicture = pictureAdapter.getItem(position);
        SimplePlayer.start(activity, currentPicture.getFolderName(), currentPicture.getPicPath());
    }

    private void onPickResult(PickerMediaResult result) {
        // If the picker is cancelled, the list is left as it was. Nothing is checked for
        // duplicates, so picking the same file twice stores two rows.
        if (result.isPicked()) {
            for (MediaModel media : result.getResultData()) {
                PictureModel pictureModel = new PictureModel();
                pictureModel.setFolderName(folderName);
                pictureModel.setPicPath(media.getPath());
                pictureModel.save();
            }
            loadPictures();
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openVideoPicker(View view) {
        PickerMediaParameter parameter = new PickerMediaParameter();
        parameter.video();
        // Each launch allows between 1 and 20 videos.
        parameter.setMaxCount(20);
        parameter.setMinCount(1);
        pickerLauncher.launch(parameter);
    }
}
