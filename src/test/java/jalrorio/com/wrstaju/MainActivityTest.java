/*
 * Starts MainActivity and checks its two tabs, the fragments behind the pager, and the LitePal
 * rows seeded at start. The static helpers page and tap are imported by MineFragmentTest. page
 * starts a new activity on every call and returns one pager fragment's view. tap clicks a view and
 * returns the intent the click started.
 */
package jalrorio.com.wrstaju;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.List;

import jalrorio.com.wrstaju.entity.ZhutiContent;
import jalrorio.com.wrstaju.fragment.Dz1Fragment;
import jalrorio.com.wrstaju.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The view of the main screen's page at index, on a new start. */
    static View page(int index) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws unless getItem returns a fragment whose view has already been
        // created, so this relies on the adapter handing back the attached instance.
        return ((Fragment) ((FragmentPagerAdapter) activity.pager.getAdapter()).getItem(index)).requireView();
    }

    /** Clicks; gives the screen this started, or null. */
    static Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The view's context must be the hosting Activity for the cast to work. The result is null
        // when the click started nothing.
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    @Test
    public void startShowsTwoTabsOverThePagerAndSeedsTheWheelOnce() {
        // page(0) is used here only to reach a started MainActivity through the view's context.
        MainActivity activity = (MainActivity) page(0).getContext();
        QMUITabSegment tabs = activity.tabs;
        assertEquals(2, tabs.getTabCount());
        assertEquals("首页", tabs.getTab(0).getText().toString());
        assertEquals("我的", tabs.getTab(1).getText().toString());
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) activity.pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof Dz1Fragment);
        assertTrue(adapter.getItem(1) instanceof MineFragment);
        // Selecting a tab must move the pager, which is seen only after the looper idles.
        tabs.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals(0, activity.bannerView.getChildCount());

        List<ZhutiContent> rows = LitePal.findAll(ZhutiContent.class);
        String[] contents = {"奖励一", "奖励二", "奖励三", "安慰奖", "惩罚"};
        assertEquals(5, rows.size());
        // Rows must come back in insertion order, and the title plus content of each row is
        // compared as one string.
        for (int i = 0; i < 5; i++) assertEquals("幸运转盘" + contents[i], rows.get(i).getTitle() + rows.get(i).getContent());

        // A second start must not seed again, so the count stays at 5.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(5, LitePal.count(ZhutiContent.class));
    }
}
