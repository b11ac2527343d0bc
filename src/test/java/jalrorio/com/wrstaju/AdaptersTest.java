/*
 * Binds each list adapter into a real RecyclerView and checks the text and visibility of the rows
 * it produces. Movies, home files, day-grouped voice recordings and album folders are each
 * covered. The row helper supplies the host every check needs, so each adapter is exercised the
 * same way it would be on screen.
 */
package jalrorio.com.wrstaju;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.adapter.*;
import jalrorio.com.wrstaju.entity.*;
import jalrorio.com.wrstaju.quiz.AppInitializer;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Builds a fresh themed activity for every call, so repeated calls bind the same adapter into
     * a new list. The layout is forced to 1080x1920, and findViewByPosition returns null for any
     * position that was not laid out, so a position must fit inside that area.
     */
    private static View row(RecyclerView.Adapter<?> adapter, int position) {
        var host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup, so it is already in place when onCreate
        // runs.
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        shadowOf(Looper.getMainLooper()).idle();
        // Without an explicit measure and layout the RecyclerView has no size and creates no rows,
        // so findViewByPosition would return null.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void gameAdapterShowsMovie() {
        GameAdapter adapter = new GameAdapter();
        // Uses the first three movies of the shared data set and checks the middle one, so a row
        // other than the first is bound.
        adapter.setList(AppInitializer.getAll().subList(0, 3));
        DataModel movie = adapter.getItem(1);
        View row = row(adapter, 1);
        assertEquals(movie.title, text(row, R.id.title));
        assertEquals(movie.des, text(row, R.id.des));
        // Only the suffix of the view count is fixed; the number before it comes from the movie
        // and is not asserted.
        assertTrue(text(row, R.id.num).endsWith("w人查看"));
        // The nested star list always has five entries, whatever the movie's rating.
        assertEquals(5, ((RecyclerView) row.findViewById(R.id.rv_star)).getAdapter().getItemCount());
    }

    @Test
    public void homeFileAdapterShowsFile() {
        HomeFileModel plain = new HomeFileModel();
        plain.setFileName("a.txt");
        HomeFileModel counted = new HomeFileModel();
        // One model has only a name and the other only a count. This shows that the description
        // view is hidden when no count is set and shows the count when one is.
        counted.setCount("3");
        HomeFileAdapter adapter = new HomeFileAdapter(Arrays.asList(plain, counted));
        View row = row(adapter, 0);
        assertEquals("a.txt", text(row, R.id.tv_item_home_file_name));
        assertEquals(View.GONE, row.findViewById(R.id.tv_item_home_file_des).getVisibility());
        assertEquals("3", text(row(adapter, 1), R.id.tv_item_home_file_des));
    }

    @Test
    public void recordVoiceAdapterShowsDayAndRecordings() {
        LybjModel record = new LybjModel();
        record.setName("one");
        record.setPath("/none/one.mp3");
        record.setDate("01-05");
        DateModel day = new DateModel();
        day.setDate("2024-01-05");
        LybjModel later = new LybjModel();
        later.setName("two");
        later.setPath("/none/two.mp3");
        // The day holds "one" then "two", but the expected rows below show "two" first, so the
        // recordings appear in reverse order of the list.
        day.setLybjModelList(Arrays.asList(record, later));
        RecordVoiceAdapter adapter = new RecordVoiceAdapter(Arrays.asList(day));
        View row = row(adapter, 0);
        assertEquals("2024-01-05", text(row, R.id.tv_time));
        RecyclerView rv = row.findViewById(R.id.rv);
        assertEquals("two", text(rv.getLayoutManager().findViewByPosition(0), R.id.tv_name));
        View child = rv.getLayoutManager().findViewByPosition(1);
        assertEquals("one", text(child, R.id.tv_name));
        // The line joins the date, a duration and a size, each separated by three spaces. The
        // paths point at files the test never creates, and the expected duration and size are
        // zero.
        assertEquals("01-05   00:00   0B", text(child, R.id.tv_lyxx));
        // Binding the same adapter again in a fresh host must still put "two" first, so the order
        // must not flip back on a second bind.
        rv = row(adapter, 0).findViewById(R.id.rv);
        assertEquals("two", text(rv.getLayoutManager().findViewByPosition(0), R.id.tv_name));
    }

    @Test
    public void albumHorAdapterCountsPictures() {
        // Two pictures in folder "trip" are saved to the database. Each album's count is looked up
        // by folder name, so "trip" shows 2 and "empty", with no saved pictures, shows 0.
        for (int i = 0; i < 2; i++) {
            PictureModel p = new PictureModel();
            p.setFolderName("trip");
            p.save();
        }
        AlbumModel trip = new AlbumModel();
        trip.setFolderName("trip");
        AlbumModel empty = new AlbumModel();
        empty.setFolderName("empty");
        AlbumHorAdapter adapter = new AlbumHorAdapter();
        adapter.setList(Arrays.asList(trip, empty));
        View row = row(adapter, 0);
        assertEquals("trip", text(row, R.id.title));
        assertEquals("2 张", text(row, R.id.des));
        assertEquals("0 张", text(row(adapter, 1), R.id.des));
    }
}
