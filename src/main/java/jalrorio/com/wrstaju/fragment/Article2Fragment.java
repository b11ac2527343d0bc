/*
 * Shows two lists under a feed ad: a cover-flow of the first eighty "中国" entries and a two-column
 * grid of twenty "美国" entries. A tap in either list stores the item and calls showAd; when the ad
 * closes, openSelected opens the stored item in the article detail screen. Both lists are filled
 * from one posted load, so they are set together in a single main-thread step.
 */
package jalrorio.com.wrstaju.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import jalrorio.com.wrstaju.activity.ArticleDetailActivity;
import jalrorio.com.wrstaju.activity.ScreenActivity;
import jalrorio.com.wrstaju.activity.SearchActivity;
import jalrorio.com.wrstaju.ad.AdFragment;
import jalrorio.com.wrstaju.adapter.ArticleAdapter;
import jalrorio.com.wrstaju.adapter.CFAdapter;
import jalrorio.com.wrstaju.quiz.AppInitializer;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.DataModel;
import jalrorio.com.wrstaju.view.RecyclerCoverFlow;

public class Article2Fragment extends AdFragment {

    private ArticleAdapter gridAdapter;
    private CFAdapter coverFlowAdapter;
    private List<DataModel> gridItems;
    private List<DataModel> coverItems;
    private DataModel selectedItem;
    private String keyword;
    private int pendingType = -1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private void scheduleLoad() {
        flFeed.post(this::loadItems);
    }

    /**
     * Both click handlers write the same selectedItem, so whichever list was tapped last before
     * the ad closed decides what opens. The item is cleared afterwards.
     */
    private void openSelected() {
        if (selectedItem != null) {
            ArticleDetailActivity.start(context, selectedItem);
        } else if (keyword != null) {
            SearchActivity.startSearchByTitle(context, keyword, 0);
        } else if (pendingType != -1) {
            startActivity(new Intent(context, ScreenActivity.class));
        }
        pendingType = -1;
        keyword = null;
        selectedItem = null;
    }

    private void onCoverClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedItem = coverFlowAdapter.getItem(position);
        showAd();
    }

    private void onGridClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedItem = gridAdapter.getItem(position);
        showAd();
    }

    private void showItems() {
        gridAdapter.setList(gridItems);
        coverFlowAdapter.setList(coverItems);
    }

    private void loadItems() {
        // subList(150, 170) gives twenty grid entries and subList(0, 80) gives eighty cover
        // entries. Either call throws if its source list is shorter.
        gridItems = AppInitializer.getByCountry("美国").subList(150, 170);
        coverItems = AppInitializer.getByCountry("中国").subList(0, 80);
        activity.runOnUiThread(this::showItems);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article2;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        topBar.setTitle("影视高分").setTextColor(Color.BLACK);

        coverFlowAdapter = new CFAdapter();
        rcf.setAdapter(coverFlowAdapter);
        rcf.setupFlow();
        rcf.setGreyItem(true);
        coverFlowAdapter.setOnItemClickListener(this::onCoverClick);

        gridAdapter = new ArticleAdapter();
        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        // The decoration is given the layout manager's column count, 2, and 12dp converted to
        // pixels for both spacing arguments.
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 12)));
        rv1.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(this::onGridClick);

        scheduleLoad();
    }

    @Override
    protected void onAdClosed() {
        // Posting defers navigation to a later main-thread pass instead of starting it inside the
        // ad's close callback.
        flFeed.post(this::openSelected);
    }
}
