/*
 * Shows one DataModel passed in the "model" intent extra: its title in the top bar, text fields in
 * labeled or unlabeled form, and its image loaded with Glide. The "type" extra picks the form: 0
 * shows the raw values, and any other value, including the -1 default, adds Chinese labels. start
 * only puts "model", so screens opened through it always show the labeled form.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.entity.DataModel;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_actors)
    TextView tv_actors;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_directors)
    TextView tv_directors;
    @BindView(R.id.tv_locationName)
    TextView tv_locationName;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private void bindBasicDetail(final DataModel dataModel) {
        tv_title.setText(dataModel.title);
        tv_locationName.setText(dataModel.locationName);
        tv_rating.setText(dataModel.rating);
        tv_directors.setText(dataModel.directors);
        tv_actors.setText(dataModel.actors);
        String content = dataModel.content;
        // This removes the two characters slash and n, not line breaks. For example, "a/nb"
        // becomes "ab".
        if (content.contains("/n")) {
            content = content.replace("/n", "");
        }
        tv_content.setText("简介：" + content);
        // The launcher icon is shown until the image loads.
        Glide.with(activity).load(dataModel.img).placeholder(R.mipmap.ic_launcher).into(img);
    }

    private void bindFullDetail(final DataModel dataModel) {
        tv_title.setText(dataModel.title);
        tv_locationName.setText("产地：" + dataModel.locationName);
        tv_rating.setText("评分：" + dataModel.rating);
        tv_directors.setText("导演：" + dataModel.directors);
        tv_actors.setText("演员：" + dataModel.actors);
        String content = dataModel.content;
        if (content.contains("/n")) {
            content = content.replace("/n", "");
        }
        tv_content.setText("简介：" + content);
        Glide.with(activity).load(dataModel.img).placeholder(R.mipmap.ic_launcher).into(img);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_show;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // The extra must be present, since its title is read on the next line but one.
        DataModel dataModel = (DataModel) getIntent().getSerializableExtra("model");
        // A missing extra gives -1, which takes the labeled branch.
        int type = getIntent().getIntExtra("type", -1);
        topBar.setTitle(dataModel.title);
        if (type == 0) {
            bindBasicDetail(dataModel);
        } else {
            bindFullDetail(dataModel);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only "model" is put in the intent, so initView reads type as -1.
     */
    public static void start(Context context, DataModel dataModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", dataModel);
        context.startActivity(intent);
    }
}
