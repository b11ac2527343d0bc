/*
 * Drives the Dz1Fragment page through its two lists, its search box and six shortcuts. It checks
 * which screen each tap opens and which type extra it carries. page and tap come from
 * MainActivityTest through its static import. The second test swaps in a subclass whose showAd
 * only counts, proving that every one of the nine taps goes through showAd before it navigates.
 */
package jalrorio.com.wrstaju;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import jalrorio.com.wrstaju.activity.*;
import jalrorio.com.wrstaju.entity.DataModel;
import jalrorio.com.wrstaju.fragment.AddPlayerFragment;
import jalrorio.com.wrstaju.fragment.Dz1Fragment;
import jalrorio.com.wrstaju.quiz.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static jalrorio.com.wrstaju.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Dz1FragmentTest {

    /**
     * The subclass is public and static, so the fragment manager can recreate it through its
     * no-argument constructor. showAd only counts and never continues, so the navigation that
     * would follow is held back.
     */
    public static class AdStaysOpen extends Dz1Fragment {
        int ads;

        @Override
        protected void showAd() {
            ads++;
        }
    }

    /**
     * The order of the nine views matches the screens and types arrays in the first test.
     */
    private static View[] taps(View page, int gridItem) {
        RecyclerView rated = page.findViewById(R.id.rv), grid = page.findViewById(R.id.rv1);
        return new View[]{rated.findViewHolderForAdapterPosition(0).itemView,
                grid.findViewHolderForAdapterPosition(gridItem).itemView, page.findViewById(R.id.qib_search),
                page.findViewById(R.id.qib1), page.findViewById(R.id.qib2), page.findViewById(R.id.qib3),
                page.findViewById(R.id.qib4), page.findViewById(R.id.qib5), page.findViewById(R.id.qib6)};
    }

    @Test
    public void listsSearchAndShortcutsOpenTheirScreens() {
        View page = page(0);
        List<DataModel> rated = AppInitializer.getByRating("9.");
        // The rated list must hold exactly the movies returned by getByRating("9."), and the grid
        // must hold all 80 movies.
        assertEquals(rated.size(), ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(80, ((RecyclerView) page.findViewById(R.id.rv1)).getAdapter().getItemCount());
        // Searching with an empty field opens nothing and shows the missing-keyword toast.
        assertNull(tap(page.findViewById(R.id.qib_search)));
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.search)).setText("电影1");

        // Grid item 79 is the last of the 80, so the detail screen must receive the last movie.
        View[] views = taps(page, 79);
        Class<?>[] screens = {SimplePlayer.class, DbDetailActivity.class, SearchActivity.class, AddPlayerFragment.class,
                GuessActivity.class, SearchActivity.class, SearchActivity.class, NoteActivity.class, SearchActivity.class};
        // -1 means no type extra; search passes 5, and the search shortcuts pass 0, 1 and 3.
        int[] types = {-1, -1, 5, -1, -1, 0, 1, -1, 3};
        Intent[] next = new Intent[9];
        for (int i = 0; i < 9; i++) {
            next[i] = tap(views[i]);
            assertEquals(screens[i].getName(), next[i].getComponent().getClassName());
            assertEquals(types[i], next[i].getIntExtra("type", -1));
        }
        assertEquals(rated.get(0).movieContentType, next[0].getStringExtra("rawId"));
        assertEquals(AppInitializer.getAll().get(79).title, ((DataModel) next[1].getSerializableExtra("model")).title);
        assertEquals("电影1", next[2].getStringExtra("title"));
    }

    @Test
    public void everyTapWaitsForTheAd() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        AdStaysOpen fragment = new AdStaysOpen();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View page = fragment.requireView();
        ((EditText) page.findViewById(R.id.search)).setText("电影1");

        // With the search text filled in, each tap would normally open a screen. Here none does,
        // and a count of 9 shows showAd ran exactly once per tap.
        for (View view : taps(page, 0)) assertNull(tap(view));
        assertEquals(9, fragment.ads);
    }
}
