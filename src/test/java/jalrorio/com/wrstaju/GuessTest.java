/*
 * Robolectric tests drive the quiz screens by real clicks. A button on a level screen is clicked,
 * the Intent it queued is captured, and that Intent is passed to buildActivity so the quiz screen
 * runs with its real extras. Answers are then given by clicking RecyclerView items by their data
 * value. Each answer is checked through the latest toast and the progress label. The singer test
 * registers media info for every song before any screen starts, and its create listener collects
 * each ShadowMediaPlayer in creation order.
 */
package jalrorio.com.wrstaju;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import dshaio.vbwier.bnhiodk.R;
import java.util.*;
import jalrorio.com.wrstaju.activity.*;
import jalrorio.com.wrstaju.entity.SongModel;
import jalrorio.com.wrstaju.quiz.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class GuessTest {
    /**
     * Finds the item's adapter position by equality on the adapter data, scrolls there, and idles
     * the main looper so the view holder exists before the click. If the item is absent, indexOf
     * gives -1, no holder is found, and the click throws a NullPointerException.
     */
    private static void tap(RecyclerView rv, Object item) {
        int position = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().indexOf(item);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns the next queued started intent, or null if the click started nothing. Each call
     * consumes one intent from the shadow's queue.
     */
    private static Intent tapAndNext(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void caigeOpensSingerQuizByLevel() {
        var a = Robolectric.setupActivity(CaigeActivity.class);
        // Level n maps to the nth button, so qib1 to qib3 must start GuessSingerActivity with
        // level extras 1 to 3.
        for (int level = 1; level <= 3; level++) {
            Intent next = tapAndNext(a, new int[]{R.id.qib1, R.id.qib2, R.id.qib3}[level - 1]);
            assertEquals(GuessSingerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(level, next.getIntExtra("level", 0));
        }
    }

    @Test
    public void caijuOpensQuizWhoseAnswerIsJudgedAgainstPos() {
        var caiju = Robolectric.setupActivity(CaijuActivity.class);
        Intent easy = tapAndNext(caiju, R.id.qib1);
        assertEquals(GuessActivity.class.getName(), easy.getComponent().getClassName());
        assertEquals("简单模式", easy.getStringExtra("label"));
        assertEquals(1, easy.getIntExtra("level", 0));
        Intent hard = tapAndNext(caiju, R.id.qib2);
        // The intent from the second button is built into a real GuessActivity, so the top bar
        // title comes from its label extra.
        var a = Robolectric.buildActivity(GuessActivity.class, hard).setup().get();
        assertEquals("困难模式", ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTitleView().getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv);
        TextView question = a.findViewById(R.id.tv_question);
        var movies = AppInitializer.getAll();
        // The first question's correct option is the first movie's title. Tapping it is judged
        // right and moves the counter to "2/" followed by the movie count.
        tap(rv, movies.get(0).title);
        assertEquals("回答正确", getTextOfLatestToast());
        assertTrue(question.getText().toString().startsWith("2/" + movies.size()));
        List<?> options = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // Picks the option one after the second movie's title, wrapping with modulo, so it is a
        // wrong answer whenever there are at least two options. For example, with options [A, B,
        // C] and the correct C at index 2, (2 + 1) % 3 = 0 picks A.
        tap(rv, options.get((options.indexOf(movies.get(1).title) + 1) % options.size()));
        assertEquals("回答错误，正确答案：" + movies.get(1).title, getTextOfLatestToast());
        assertTrue(question.getText().toString().startsWith("3/"));
        while (!a.isFinishing()) tap(rv, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0));
        tap(rv, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0));
        assertEquals("已答完全部题目", getTextOfLatestToast());
    }

    @Test
    public void singerIsSpelledJudgedAndNextSongPlays() {
        var songs = QuizUtils.getSongsPartA();
        for (SongModel song : songs) {
            // MediaInfo(1000, 0) gives each song a 1000 ms duration and no preparation delay, so
            // the players the screen creates can start once the looper idles.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getContent()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        var players = new ArrayList<ShadowMediaPlayer>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Intent level1 = tapAndNext(Robolectric.setupActivity(CaigeActivity.class), R.id.qib1);
        var a = Robolectric.buildActivity(GuessSingerActivity.class, level1).setup().get();
        RecyclerView choose = a.findViewById(R.id.rv_choose);
        TextView num = a.findViewById(R.id.tv_num);
        assertPlaying(players.get(0), songs.get(0));
        // split("") yields single characters. Spelling a wrong singer fills the answer, which is
        // judged wrong, and the counter stays at 1/4.
        for (String c : "张学友".split("")) tap(choose, c);
        assertEquals("回答错误，再试一次", getTextOfLatestToast());
        assertEquals("第1/4首", num.getText().toString());
        for (String c : "陈慧娴".split("")) tap(choose, c);
        assertEquals("回答正确：陈慧娴《千千阙歌》", getTextOfLatestToast());
        assertEquals("第2/4首", num.getText().toString());
        assertPlaying(players.get(1), songs.get(1));
        // Spelling the title of songs 2 to 4 answers them in turn. The final tap on the first
        // character of the fourth title comes after the level is done, so it triggers the
        // end-of-level toast.
        for (SongModel song : songs.subList(1, 4)) for (String c : song.getTitle().split("")) tap(choose, c);
        tap(choose, songs.get(3).getTitle().substring(0, 1));
        assertEquals("已猜完本关全部歌曲", getTextOfLatestToast());
    }

    /**
     * Idles so the posted prepare and start work runs, then checks that the player holds the
     * song's data source and has reached STARTED.
     */
    private static void assertPlaying(ShadowMediaPlayer player, SongModel song) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(song.getContent()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }
}
