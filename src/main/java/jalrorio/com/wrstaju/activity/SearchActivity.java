/*
 * Shows a three-column grid of DataModel articles, chosen either by a fixed category number or by
 * a search title passed in the launch intent. initView sets up the grid and adapter, reads the
 * extras and posts loadArticles to the top bar. loadArticles picks a title and a slice of
 * AppInitializer data from the type, and the adapter receives that list on the UI thread. Tapping
 * a cell opens ArticleDetailActivity for that item.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.List;

import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.adapter.ArticleAdapter;
import jalrorio.com.wrstaju.quiz.AppInitializer;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.DataModel;

public class SearchActivity extends AdActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Starts empty, so a type that no case matches leaves the adapter with no items and shows its
     * empty view.
     */
    private List<DataModel> items = new ArrayList<>();
    private ArticleAdapter adapter;
    private String title;
    private int type;

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        // The lambda's adapter parameter shadows the field, so the item is read from the field
        // adapter by position.
        DataModel item = this.adapter.getItem(position);
        ArticleDetailActivity.start(context, item);
    }

    private void updateAdapter() {
        adapter.setList(items);
    }

    private void loadArticles() {
        // Each category slice needs at least 60 entries in its source list, else subList throws
        // IndexOutOfBoundsException. Example: case 0 keeps indices 19 to 59, 41 items; case 4
        // keeps 20 to 59, 40 items; case 3 keeps 0 to 59, 60 items.
        switch (type) {
            case 0:
                topBar.setTitle("喜剧剧场");
                items = AppInitializer.getByGenre("剧").subList(19, 60);
                break;
            case 1:
                topBar.setTitle("悬疑剧场");
                items = AppInitializer.getByGenre("悬疑").subList(19, 60);
                break;
            case 2:
                topBar.setTitle("动漫");
                items = AppInitializer.getByGenre("动画").subList(19, 60);
                break;
            case 3:
                topBar.setTitle("港台剧场");
                items = AppInitializer.getByCountry("中国香港").subList(0, 60);
                break;
            case 4:
                topBar.setTitle("恐怖");
                items = AppInitializer.getByGenre("悬疑").subList(20, 60);
                break;

            case 5:
                // Type 5 replaces the provisional title and searches by the title extra instead of
                // slicing a category.
                topBar.setTitle(title + "的搜索结果");
                items = AppInitializer.searchArticles(title);
                break;
        }
        // The posted call already runs on the UI thread, so runOnUiThread executes updateAdapter
        // at once.
        activity.runOnUiThread(() -> updateAdapter());
    }

    private void scheduleLoad() {
       // Posting defers loading to the top bar's message queue, so it runs after initView has
       // returned.
       topBar.post(()-> loadArticles());
    }

    public static void startSearchByType(Context context, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * loadArticles reads the title extra only in case 5; other types ignore it.
     */
    public static void startSearchByTitle(Context context, String title, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three spans to match the layout manager, with both gaps converted from dp to pixels.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity,12), QMUIDisplayHelper.dp2px(activity,20)));
        title = getIntent().getStringExtra("title");
        // A missing type extra gives -1, which matches no case in loadArticles.
        type = getIntent().getIntExtra("type", -1);
        // Provisional title; loadArticles overwrites it for each of types 0 to 5.
        topBar.setTitle(title + "搜索结果");
        adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setEmptyView(R.layout.empty_view);
        scheduleLoad();
    }
}
