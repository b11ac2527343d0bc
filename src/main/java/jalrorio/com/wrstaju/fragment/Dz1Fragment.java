/*
 * Home page with six shortcut buttons, a search box, a two-row horizontal strip of rated entries
 * and a two-column grid of the first eighty entries. Each button, search or item tap records what
 * to do and calls showAd, and when the ad closes, openSelected carries it out. Buttons and search
 * set the numeric pendingAction, while item taps use two separate selection fields; these are
 * reset after each close.
 */
package jalrorio.com.wrstaju.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import jalrorio.com.wrstaju.activity.DbDetailActivity;
import jalrorio.com.wrstaju.activity.GuessActivity;
import jalrorio.com.wrstaju.activity.NoteActivity;
import jalrorio.com.wrstaju.activity.SearchActivity;
import jalrorio.com.wrstaju.activity.SimplePlayer;
import jalrorio.com.wrstaju.ad.AdFragment;
import jalrorio.com.wrstaju.adapter.Article3Adapter;
import jalrorio.com.wrstaju.adapter.ArticleAdapter;
import jalrorio.com.wrstaju.quiz.AppInitializer;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;
import jalrorio.com.wrstaju.entity.DataModel;

public class Dz1Fragment extends AdFragment {

    private Article3Adapter listAdapter;
    private ArticleAdapter gridAdapter;
    private List<DataModel> listItems;
    private List<DataModel> gridItems;
    private DataModel selectedGridItem;
    private DataModel selectedListItem;
    private String keyword;
    /**
     * -1 means nothing is pending. The values 1 to 6 are set by the six buttons, and 7 is set by a
     * non-empty search.
     */
    private int pendingAction = -1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.qib1)
    ImageView qib1;

    @BindView(R.id.qib2)
    ImageView qib2;

    @BindView(R.id.qib3)
    ImageView qib3;

    @BindView(R.id.qib4)
    ImageView qib4;

    @BindView(R.id.qib5)
    ImageView qib5;

    @BindView(R.id.qib6)
    ImageView qib6;

    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.search)
    EditText search;

    /**
     * Each button handler only records its code; the launch waits until the ad closes.
     */
    private void onQib2Click(View view) {
        pendingAction = 2;
        showAd();
    }

    private void onQib3Click(View view) {
        pendingAction = 3;
        showAd();
    }

    private void onQib4Click(View view) {
        pendingAction = 4;
        showAd();
    }

    private void onQib5Click(View view) {
        pendingAction = 5;
        showAd();
    }

    private void onQib6Click(View view) {
        pendingAction = 6;
        showAd();
    }

    private void updateAdapters() {
        listAdapter.setList(listItems);
        gridAdapter.setList(gridItems);
    }

    private void loadData() {
        // The rated list is used whole, while the grid takes subList(0, 80), which throws if
        // getAll has fewer than eighty entries.
        listItems = AppInitializer.getByRating("9.");
        gridItems = AppInitializer.getAll().subList(0, 80);
        activity.runOnUiThread(this::updateAdapters);
    }

    private void scheduleLoad() {
        // View.post queues the load on the main thread, after initView has created both adapters.
        flFeed.post(this::loadData);
    }

    /**
     * The pending action and the stored items are checked separately, so if both are set, both
     * screens are started. For example, pendingAction 3 with a grid item set starts a type-0
     * search and then DbDetailActivity. Between the two items, the strip's selection wins over the
     * grid's.
     */
    private void openSelected() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 1:
                    startActivity(new Intent(activity, AddPlayerFragment.class));
                    break;
                case 2:
                    GuessActivity.Companion.launch(context, "困难模式", 2);
                    break;
                case 3:
                    SearchActivity.startSearchByType(context, 0);
                    break;
                case 4:
                    SearchActivity.startSearchByType(context, 1);
                    break;
                case 5:
                    startActivity(new Intent(activity, NoteActivity.class));
                    break;
                case 6:
                    SearchActivity.startSearchByType(context, 3);
                    break;
                case 7:
                    // keyword is not cleared after use; it holds the text read by the last
                    // onSearchClick.
                    SearchActivity.startSearchByTitle(context, keyword, 5);
                    break;
            }
        }
        if (selectedListItem != null) {
            SimplePlayer.start(activity, selectedListItem.title, selectedListItem.movieContentType);
        } else if (selectedGridItem != null) {
            DbDetailActivity.launch(context, selectedGridItem);
        }
        // Clearing these three fields makes each ad close act only on the tap that led to it.
        selectedListItem = null;
        selectedGridItem = null;
        pendingAction = -1;
    }

    private void onGridItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedGridItem = gridAdapter.getItem(position);
        showAd();
    }

    private void onListItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedListItem = listAdapter.getItem(position);
        showAd();
    }

    /**
     * An empty box shows a message and sets no action, so no ad is shown.
     */
    private void onSearchClick(View view) {
        keyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        if (TextUtils.isEmpty(keyword)) {
            showMessage("未输入关键词");
        } else {
            pendingAction = 7;
            showAd();
        }
    }

    private void onQib1Click(View view) {
        pendingAction = 1;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dz1;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        gridAdapter = new ArticleAdapter();
        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        // The decoration uses the layout manager's column count, 2, and 10dp converted to pixels
        // for both spacing arguments.
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        rv1.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(this::onGridItemClick);

        listAdapter = new Article3Adapter();
        // Two rows that scroll sideways, with each column holding two strip entries.
        rv.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this::onListItemClick);

        scheduleLoad();

        qibSearch.setOnClickListener(this::onSearchClick);
        qib1.setOnClickListener(this::onQib1Click);
        qib2.setOnClickListener(this::onQib2Click);
        qib3.setOnClickListener(this::onQib3Click);
        qib4.setOnClickListener(this::onQib4Click);
        qib5.setOnClickListener(this::onQib5Click);
        qib6.setOnClickListener(this::onQib6Click);
    }

    @Override
    protected void onAdClosed() {
        // Posting lets the ad's close callback finish before any new screen starts.
        flFeed.post(this::openSelected);
    }
}
