/*
 * Tests SearchActivity listing by type or by keyword and opening a result's detail. The static
 * helpers are shared with PlayerTest. host gives a started activity to launch from. follow
 * consumes the next started intent, checks its target and builds that screen. title, list and
 * count read the top bar and the list adapter.
 */
package jalrorio.com.wrstaju;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.ArticleDetailActivity;
import jalrorio.com.wrstaju.activity.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    static Activity host() {
        // A bare activity is enough, because the start helpers need only a context that queues the
        // intent.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Builds the activity the given one started last, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        // The idle lets posted list loading finish before the caller reads counts or view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv);
    }

    static int count(Activity activity) {
        // Counts adapter data, not laid-out rows, so it works without layout.
        return ((BaseQuickAdapter<?, ?>) list(activity).getAdapter()).getData().size();
    }

    @Test
    public void listsByType() {
        String[] titles = {"喜剧剧场", "悬疑剧场", "动漫", "港台剧场", "恐怖"};
        // The expected list size for type 0 to 4, in the same order as the titles.
        int[] counts = {41, 41, 41, 60, 40};
        for (int type = 0; type < 5; type++) {
            // A new host for each type keeps each follow reading only that type's intent.
            Activity host = host();
            SearchActivity.startSearchByType(host, type);
            SearchActivity search = follow(host, SearchActivity.class);
            assertEquals(titles[type], title(search));
            assertEquals(counts[type], count(search));
        }
    }

    @Test
    public void searchByKeywordAndOpenDetail() {
        Activity host = host();
        SearchActivity.startSearchByTitle(host, "电影17", 5);
        SearchActivity search = follow(host, SearchActivity.class);
        assertEquals("电影17的搜索结果", title(search));
        assertEquals(11, count(search));
        // Clicking the second result opens its detail screen, whose top bar shows that movie's
        // title.
        list(search).findViewHolderForAdapterPosition(1).itemView.performClick();
        ArticleDetailActivity detail = follow(search, ArticleDetailActivity.class);
        assertEquals("电影170", title(detail));
    }
}
