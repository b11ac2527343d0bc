/*
 * Tests the video player screen and the video list screen AddPlayerFragment, which buildActivity
 * shows to be an Activity. It reuses SearchActivityTest's host, follow, list and count helpers.
 * Media info is registered with ShadowMediaPlayer before playback starts. Storage permission is
 * granted through the shadow application. Files are written into the app's movies temp directory,
 * which the list reads.
 */
package jalrorio.com.wrstaju;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.SimplePlayer;
import jalrorio.com.wrstaju.adapter.PlayerAdapter;
import jalrorio.com.wrstaju.fragment.AddPlayerFragment;

import static jalrorio.com.wrstaju.SearchActivityTest.*;
import static org.junit.Assert.*;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void playsRawIdAndBackLeavesFullScreenFirst() {
        // The URL serves only as a key for the registered media info; ShadowMediaPlayer answers
        // for it without fetching anything.
        String url = "https://example.com/1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity host = host();
        SimplePlayer.start(host, "电影1", url);
        SimplePlayer screen = follow(host, SimplePlayer.class);
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        NiceVideoPlayer player = screen.findViewById(R.id.video_player);
        ArrayList<View> buttons = new ArrayList<>();
        // The full-screen control is found by its visible text, and the first match is clicked.
        screen.getWindow().getDecorView().findViewsWithText(buttons, "全屏", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertTrue(player.isFullScreen());
        // The first back press only leaves full screen; the second finishes the screen.
        screen.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listsTempVideosWithPermissionAndPlaysOne() throws Exception {
        File video = new File(App.getInstance().getMoviesTempDir(), "a.mp4");
        // A one-byte file is enough, since the list only reads the directory.
        Files.write(video.toPath(), new byte[]{1});
        ActivityController<AddPlayerFragment> controller = Robolectric.buildActivity(AddPlayerFragment.class).setup();
        // Without the permission the list is empty even though the file exists.
        assertEquals(0, count(controller.get()));
        grant();
        // Pausing and resuming after the grant is what brings the file into the list, so the
        // listing reruns on resume.
        controller.pause().resume();
        AddPlayerFragment screen = controller.get();
        assertEquals(1, count(screen));
        shadowOf(Looper.getMainLooper()).idle();
        list(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        // Clicking a row passes the file path to SimplePlayer in the "rawId" extra.
        assertEquals(video.getPath(), play.getStringExtra("rawId"));
    }

    @Test
    public void addCopiesPickedVideosAndRefreshes() throws Exception {
        grant();
        // The last path segment becomes the name of the copied file, as the later checks show.
        Uri picked = Uri.parse("content://media/3/家庭聚会.mp4");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(new byte[]{1}));
        AddPlayerFragment screen = Robolectric.buildActivity(AddPlayerFragment.class).setup().get();
        screen.findViewById(R.id.top_bar_right_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The top bar button starts an activity for result, and its intent is reused when the
        // result is delivered.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("视频过大,请稍等...", ShadowToast.getTextOfLatestToast());
        // The toast appears at once. The copy and the list refresh are seen only after 500 ms of
        // idle time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(new File(App.getInstance().getMoviesTempDir(), "家庭聚会.mp4").exists());
        assertEquals(1, count(screen));
        assertEquals("家庭聚会.mp4", ((PlayerAdapter) list(screen).getAdapter()).getItem(0).getName());
    }
}
