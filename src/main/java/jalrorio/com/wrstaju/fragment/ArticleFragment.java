/*
 * Search page with a keyword box, a row of five category tags, a two-row horizontal strip filled
 * for the selected tag, and a horizontal list of fifty "美国" entries. A tap on either list, or a
 * non-empty search, stores the choice and calls showAd; when the ad closes, openSelected plays the
 * item or runs a title search. A tag tap reloads the strip on a new thread, and only the result
 * for the tag still selected is applied on the main thread.
 */
package jalrorio.com.wrstaju.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import dshaio.vbwier.bnhiodk.R;

import java.util.Arrays;
import java.util.List;

import jalrorio.com.wrstaju.activity.ScreenActivity;
import jalrorio.com.wrstaju.activity.SearchActivity;
import jalrorio.com.wrstaju.activity.SimplePlayer;
import jalrorio.com.wrstaju.ad.AdFragment;
import jalrorio.com.wrstaju.adapter.Article1Adapter;
import jalrorio.com.wrstaju.adapter.ArticleHorAdapter;
import jalrorio.com.wrstaju.adapter.CheckAdapter;
import jalrorio.com.wrstaju.entity.DataModel;
import jalrorio.com.wrstaju.quiz.AppInitializer;

public class ArticleFragment extends AdFragment {

    private CheckAdapter tagAdapter;
    private Article1Adapter gridAdapter;
    private ArticleHorAdapter horAdapter;
    private List<DataModel> gridItems;
    private List<DataModel> horItems;
    private DataModel selectedItem;
    /**
     * Must equal one of the tags for fetchCategory to find a case. initView loads the strip for
     * this value before any tap.
     */
    private String currentTag = "热门";
    private String keyword;
    private String[] tags = {"热门", "美剧", "动作", "犯罪", "动漫"};
    private int pendingType = -1;

    @BindView(R.id.checkList)
    RecyclerView checkList;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.search)
    EditText search;

    /**
     * Reads the box and hides the keyboard, and starts the ad only when the text is non-empty.
     * openSelected later searches with this keyword.
     */
    private void onSearchClick(View view) {
        keyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        if (TextUtils.isEmpty(keyword)) {
            showMessage("未输入关键词");
        } else {
            showAd();
        }
    }

    /**
     * Marks the tapped tag and records it as currentTag before loading, so the load's later check
     * against currentTag accepts the result.
     */
    private void onTagClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        tagAdapter.selectPosition(position);
        currentTag = tagAdapter.getItem(position);
        loadCategory(currentTag);
    }

    private void onHorClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedItem = horAdapter.getItem(position);
        showAd();
    }

    private void onGridClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedItem = gridAdapter.getItem(position);
        showAd();
    }

    private void showGridItems() {
        gridAdapter.setList(gridItems);
    }

    private void loadGridItems() {
        // subList(50, 100) keeps fifty entries and throws if the source has fewer than 100.
        gridItems = AppInitializer.getByCountry("美国").subList(50, 100);
        activity.runOnUiThread(this::showGridItems);
    }

    private void scheduleLoad() {
        flFeed.post(this::loadGridItems);
    }

    private void loadCategory(String category) {
        // Each tag tap starts its own thread, so several loads can run at once and finish in any
        // order.
        new Thread(() -> fetchCategory(category)).start();
    }

    private void showHorItems() {
        horAdapter.setList(horItems);
    }

    /**
     * Runs off the main thread and picks a slice for each tag. For "动漫", genre becomes "动画" and
     * control falls into the "犯罪" case, which loads getByGenre("动画").subList(10, 45), thirty-five
     * entries. A tag with no case keeps the current horItems.
     */
    private void fetchCategory(String category) {
        String genre = "犯罪";
        List<DataModel> items = horItems;
        switch (category) {
            case "美剧":
                items = AppInitializer.getByCountry("美国").subList(10, 45);
                break;
            case "热门":
                items = AppInitializer.getByGenre("战争").subList(10, 35);
                break;
            case "动作":
                items = AppInitializer.getByGenre("动作").subList(20, 60);
                break;
            case "动漫":
                genre = "动画";
                // falls through
            case "犯罪":
                items = AppInitializer.getByGenre(genre).subList(10, 45);
                break;
        }
        // The lambda needs an effectively final copy, because items is reassigned in the switch.
        List<DataModel> loaded = items;
        // Only the load for the tag still selected is shown, so an older load that ends last is
        // dropped.
        activity.runOnUiThread(() -> {
            if (category.equals(currentTag)) {
                horItems = loaded;
                showHorItems();
            }
        });
    }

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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        qibSearch.setOnClickListener(this::onSearchClick);

        // Pressing Enter in the box does the same as tapping the search button.
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN handles each press once, not again on key up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = search.getText().toString();
                    QMUIKeyboardHelper.hideKeyboard(search);
                    if (TextUtils.isEmpty(keyword)) {
                        showMessage("未输入关键词");
                    } else {
                        showAd();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default handling.
                return false;
            }
        });

        // Five columns fit the five tags in one row.
        checkList.setLayoutManager(new GridLayoutManager(context, 5));
        tagAdapter = new CheckAdapter(Arrays.asList(tags));
        checkList.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this::onTagClick);

        horAdapter = new ArticleHorAdapter();
        // Two rows that scroll sideways, with each column holding two strip entries.
        rv.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener(this::onHorClick);

        gridAdapter = new Article1Adapter();
        rv1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rv1.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(this::onGridClick);

        scheduleLoad();
        // Loads the strip for the default tag. This goes through the same thread and the same
        // currentTag check as a tap.
        loadCategory(currentTag);
    }

    @Override
    protected void onAdClosed() {
        // Posting defers navigation until the ad's close callback has returned.
        flFeed.post(this::openSelected);
    }
}
