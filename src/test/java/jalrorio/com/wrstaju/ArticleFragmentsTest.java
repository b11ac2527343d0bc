/*
 * Hosts each article fragment in a themed activity and waits for its lists to fill. It then taps
 * rows and checks which screen opens and with what extras. The tag list on the first fragment
 * swaps the contents of the main list, and its search box refuses blank keywords. The host helper
 * is also used by FilesTest.
 */
package jalrorio.com.wrstaju;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.*;
import jalrorio.com.wrstaju.entity.DataModel;
import jalrorio.com.wrstaju.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentsTest {
    /**
     * Holds the activity of the current test; list and tap both read it, so each test assigns it
     * before calling them.
     */
    private AppCompatActivity a;

    /**
     * The theme is set before setup, and commitNow adds the fragment synchronously, so its views
     * can be found as soon as this returns.
     */
    static AppCompatActivity host(Fragment f) {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        c.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return c.get();
    }

    /** The list once it holds n items (waiting up to 2 s for the loads), laid out. */
    private RecyclerView list(int id, int n) throws InterruptedException {
        RecyclerView rv = a.findViewById(id);
        // Polls at most 200 times, draining the looper and sleeping 10 ms each time, so work
        // posted back from background loads is delivered: about 2 s in all. It stops only at an
        // exact size, so a list that overshoots n also fails the check below.
        for (int i = 0; i < 200 && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() != n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(n, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        // Zero measure specs are unspecified; the explicit layout then gives the list 1000x2000
        // bounds so its children exist.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /**
     * Taps the first laid-out child, which must be the adapter's first item, and asserts the
     * started screen's class.
     */
    private Intent tap(RecyclerView rv, Class<?> opened) {
        rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(opened.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void articleTagsSearchAndLists() throws Exception {
        a = host(new ArticleFragment());
        // The list is read twice; the second call returns at once because the size is already 25,
        // and it lays the list out again before the tap. The first movie's movieContentType must
        // arrive as the player's rawId.
        DataModel first = (DataModel) ((BaseQuickAdapter<?, ?>) list(R.id.rv, 25).getAdapter()).getItem(0);
        assertEquals(first.movieContentType, tap(list(R.id.rv, 25), SimplePlayer.class).getStringExtra("rawId"));
        tap(list(R.id.rv1, 50), SimplePlayer.class);
        // Tapping the second tag must reload the main list so that it holds 35 items instead of
        // 25.
        list(R.id.checkList, 5).getChildAt(1).performClick();
        list(R.id.rv, 35);
        a.findViewById(R.id.qib_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.search)).setText("电影");
        // The first tap was made with an empty field and opened nothing. After the keyword is
        // typed, the same button must start SearchActivity with it as the title.
        a.findViewById(R.id.qib_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("电影", next.getStringExtra("title"));
    }

    @Test
    public void article1ListOpensPlayer() throws Exception {
        a = host(new Article1Fragment());
        tap(list(R.id.rv1, 50), SimplePlayer.class);
    }

    @Test
    public void article2CoverFlowAndGridOpenDetail() throws Exception {
        a = host(new Article2Fragment());
        // The cover flow holds 80 items and the grid holds 20; both must hand the tapped model to
        // the detail screen as a serializable extra.
        assertNotNull(tap(list(R.id.rcf, 80), ArticleDetailActivity.class).getSerializableExtra("model"));
        assertNotNull(tap(list(R.id.rv1, 20), ArticleDetailActivity.class).getSerializableExtra("model"));
    }
}
