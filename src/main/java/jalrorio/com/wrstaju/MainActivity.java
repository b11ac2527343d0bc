/*
 * Main screen that pairs a bottom tab bar with a two-page pager, shows a banner ad, and seeds
 * starter rows into the database. initView sets the order: tabs are built first, then the pager is
 * attached to them, then ads are set up. The seed runs only while the ZhutiContent table is empty.
 * Tab index and page index must line up, because the pager is attached without adapter titles, so
 * the two tabs added in setupTabs are what the user sees for pages 0 and 1.
 */
package jalrorio.com.wrstaju;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import tech.oom.idealrecorder.IdealRecorder;

import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.ad.AdConfig;
import jalrorio.com.wrstaju.ad.AdManager;
import jalrorio.com.wrstaju.base.BaseFragment;
import jalrorio.com.wrstaju.entity.ZhutiContent;
import jalrorio.com.wrstaju.fragment.Dz1Fragment;
import jalrorio.com.wrstaju.fragment.MineFragment;

public class MainActivity extends AdActivity {
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Created once in setupPager and shared with TabPagerAdapter, which reads the same list; page
     * 0 is Dz1Fragment and page 1 is MineFragment.
     */
    private ArrayList<BaseFragment> fragments;

    private void setupPager() {
        this.fragments = new ArrayList<>();
        this.fragments.add(new Dz1Fragment());
        this.fragments.add(new MineFragment());
        this.pager.setAdapter(new TabPagerAdapter(this.getSupportFragmentManager(), this.fragments));
        // With swiping off, pages change only through the tab segment.
        this.pager.setSwipeable(false);
        // The false flag tells the segment not to rebuild tabs from adapter titles, so the tabs
        // added in setupTabs stay.
        this.tabs.setupWithViewPager(this.pager, false);
    }

    private void setupTabs() {
        // One builder is reused: each build captures the current drawables and text, and the next
        // tab's settings overwrite them before its own build.
        QMUITabBuilder builder = this.tabs.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0F);
        // Normal and selected text get the same size, so selecting a tab does not resize its
        // label.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab item1 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("解说");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("播放");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        builder.setText("高分");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        builder.build(this);
        // The last tab reuses the second tab's icons.
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab item5 = builder.build(this);
        // Only the first and the last tab are added, matching the two pages.
        this.tabs.addTab(item1);
        this.tabs.addTab(item5);
        this.tabs.notifyDataChanged();
    }

    private void seedLuckyWheelContent() {
        // All five entries are saved under the same title, each as its own insert.
        String[] contents = new String[]{"奖励一", "奖励二", "奖励三", "安慰奖", "惩罚"};

        for (String content : contents) {
            ZhutiContent entity = new ZhutiContent();
            entity.setContent(content);
            entity.setTitle("幸运转盘");
            entity.save();
        }

    }

    private void setupAd() {
        // Once ads are enabled, the banner is shown for any ad type; only type 2 also initialises
        // AdManager, with auto-show turned off.
        if (!AdConfig.adDisabled) {
            if (AdConfig.adType == 2) {
                AdManager adManager = AdManager.getInstance();
                adManager.init(this);
                adManager.setAutoShow(false);
            }
            this.showBanner(this.bannerView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // A fade transition replaces the default animation for entering this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        IdealRecorder.getInstance().init(this);
        this.setupTabs();
        this.setupPager();
        this.setupAd();
        // The seed runs whenever the table has no rows, so a fresh install gets the five entries,
        // and so does a user who later deletes all of them.
        if (LitePal.count(ZhutiContent.class) <= 0) {
            this.seedLuckyWheelContent();
        }

    }

    /**
     * Returns the pre-built fragment instances by position rather than creating new ones; getCount
     * follows the size of the shared list, which is 2.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }
}
