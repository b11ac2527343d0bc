/*
 * Lists the images saved for one album in a three-column grid and adds more through a media picker
 * set to images. The "title" intent extra gives folderName. That value both filters the
 * PictureModel query and is stored in each new row; the same table and key are used by the video
 * screen. Each picked file becomes one row, and the grid is queried again after every pick and on
 * resume. Tapping an item opens the stored path in ImagePreview.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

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

public class AlbumPhotoActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private List<PictureModel> pictures;
    private PictureAdapter pictureAdapter;
    private String folderName;

    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_photo;
    }

    @Override
    protected void initView() {
        // The activity relies on this extra; the query and every saved row use this value.
        folderName = getIntent().getStringExtra("title");
        topBar.setTitle(folderName);
        topBar.addRightTextButton("添加图片", R.id.top_bar_right_image).setOnClickListener(v -> openImagePicker(v));
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px
                (context, 10)));
        pictureAdapter = new PictureAdapter();
        rv.setAdapter(pictureAdapter);
        pictureAdapter.setList(pictures);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onCloseClick(v));

        // The launcher is registered during setup, because an androidx result launcher must exist
        // before the activity is started.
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
        // The query runs on the UI thread, and the adapter's list is replaced as a whole.
        pictures = LitePal.where("folderName=?", folderName).find(PictureModel.class);
        pictureAdapter.setList(pictures);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(activity);
        // The path comes from the adapter item at the tapped position, the same value saved from
        // the picker.
        preview.setImage(pictureAdapter.getItem(position).getPicPath());
        preview.M(true);
        preview.N(false);
        preview.start();
    }

    private void onPickResult(PickerMediaResult result) {
        // A cancelled pick changes nothing. Every returned file adds a row even when its path is
        // already stored.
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

    private void openImagePicker(View view) {
        PickerMediaParameter parameter = new PickerMediaParameter();
        parameter.image();
        // Each launch allows between 1 and 20 images.
        parameter.setMaxCount(20);
        parameter.setMinCount(1);
        pickerLauncher.launch(parameter);
    }
}
