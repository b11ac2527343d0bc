/*
 * Shows a vertical list of fifty entries from the "美国" country set under a feed ad, and puts an ad
 * in front of each item tap. A tap stores the item and calls showAd; when the ad closes, the
 * stored item is opened in the player. Loading is posted to the feed container so that it runs
 * after initView has wired the adapter.
 */
package jalrorio.com.wrstaju.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import jalrorio.com.wrstaju.activity.ScreenActivity;
import jalrorio.com.wrstaju.activity.SearchActivity;
import jalrorio.com.wrstaju.activity.SimplePlayer;
import jalrorio.com.wrstaju.ad.AdFragment;
import jalrorio.com.wrstaju.adapter.Article3Adapter;
import jalrorio.com.wrstaju.quiz.AppInitializer;
import jalrorio.com.wrstaju.entity.DataModel;

public class Article1Fragment extends AdFragment {

    private Article3Adapter adapter;
    private List<DataModel> items;
    private DataModel selectedItem;
    private String keyword;
    private int pendingType = -1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Runs after an ad closes. The stored choice is used once and then cleared, so a later ad
     * close with nothing selected opens nothing.
     */
    private void openSelected() {
        if (selectedItem != null) {
            SimplePlayer.start(activity, selectedItem.title, selectedItem.movieContentType);
        } else if (keyword != null) {
            SearchActivity.startSearchByTitle(context, keyword, 0);
        } else if (pendingType != -1) {
            startActivity(new Intent(context, ScreenActivity.class));
        }
        pendingType = -1;
        keyword = null;
        selectedItem = null;
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedItem = adapter.getItem(position);
        showAd();
    }

    private void showItems() {
        adapter.setList(items);
    }

    private void loadItems() {
        // subList(100, 150) keeps indexes 100 to 149, which is fifty entries, and throws if the
        // source list has fewer than 150.
        items = AppInitializer.getByCountry("美国").subList(100, 150);
        activity.runOnUiThread(this::showItems);
    }

    private void scheduleLoad() {
        // View.post queues loadItems on the main thread, so the adapter from initView is already
        // set by the time it runs.
        flFeed.post(this::loadItems);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article1;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        topBar.setTitle("影视解说").setTextColor(Color.BLACK);
        adapter = new Article3Adapter();
        rv1.setLayoutManager(new LinearLayoutManager(activity));
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        scheduleLoad();
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(this::openSelected);
    }
}
