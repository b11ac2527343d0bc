/*
 * Covers three services of the App singleton: copying text to the clipboard with a confirmation
 * toast, the storage folders it exposes, and the notification builder from NotificationHelper.
 * Nothing here creates the folders, so the directory check depends on App having made them by the
 * time the test runs.
 */
package jalrorio.com.wrstaju;

import android.app.Notification;
import android.content.ClipboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.notification.NotificationHelper;

import static android.os.Environment.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void copyToClipboardStoresTextAndToasts() {
        App app = App.getInstance();
        // Both effects are required: the text must land as the first clip item, and the
        // confirmation toast must be the latest one.
        app.copyToClipboard("你好");
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("你好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void foldersAreCreated() {
        App app = App.getInstance();
        // The ringtone folder is the app-specific external "ringtones" directory with a trailing
        // slash. The pictures and temps folders sit under the public pictures and movies
        // directories.
        assertEquals(app.getExternalFilesDir("ringtones").getPath() + "/", app.getRingtoneDir());
        File pictures = new File(getExternalStoragePublicDirectory(DIRECTORY_PICTURES), "wrstaju");
        File temps = new File(getExternalStoragePublicDirectory(DIRECTORY_MOVIES), "temps");
        assertEquals(pictures, new File(app.getPicturesDir()));
        assertEquals(temps, new File(app.getMoviesTempDir()));
        assertTrue(pictures.isDirectory() && temps.isDirectory());
    }

    @Test
    public void notificationBuilderUsesSystemChannel() {
        // The builder must already carry the "system" channel, the "wrstaju" title and the
        // launcher icon, with nothing added by the caller.
        Notification n = NotificationHelper.getInstance().createSystemBuilder().build();
        assertEquals("system", n.getChannelId());
        assertEquals("wrstaju", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
    }
}
