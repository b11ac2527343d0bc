/*
 * Covers the cleaner screen, which is opened with a type: 1 lists images, 2 videos and 3 audio.
 * Tapping a thumbnail previews or plays the file, tapping a row selects it, and the clear button
 * deletes the selection after a confirmation dialog. Storage permission gates the list. A separate
 * check covers the Dz2Fragment shortcuts that open these screens.
 */
package jalrorio.com.wrstaju;

import android.content.Intent;
import android.os.*;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.*;
import jalrorio.com.wrstaju.fragment.Dz2Fragment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClearTest {
    /**
     * Two images, one video and one audio file, split between the storage root and subfolders, so
     * the listing must look inside folders too.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private final File jpg = new File(root, "a.jpg"), png = new File(root, "d/b.png");
    private final File mp4 = new File(root, "c.mp4"), mp3 = new File(root, "m/d.mp3");

    /**
     * Rewrites each 64-byte file before every test, so files deleted by an earlier test are back.
     */
    @Before
    public void writeFiles() throws Exception {
        for (File f : new File[]{jpg, png, mp4, mp3}) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[64]);
        }
    }

    /**
     * Grants the permissions on the application before the activity is built, so they are already
     * held during setup. Calling it with none takes the no-permission path.
     */
    private static ClearActivity open(int type, String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClearActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ClearActivity.class, intent).setup().get();
    }

    private static RecyclerView rv(ClearActivity a) {
        return a.findViewById(R.id.list);
    }

    /**
     * Taps the last view labelled "确定" in the newest dialog, then polls the list for up to 2 s
     * until it is empty, since the deletion finishes after the tap returns.
     */
    private static void clear(ClearActivity a) throws InterruptedException {
        a.findViewById(R.id.btn_clear).performClick();
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(ok.size() - 1).performClick();
        for (int i = 0; i < 200 && rv(a).getAdapter().getItemCount() > 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, rv(a).getAdapter().getItemCount());
    }

    @Test
    public void imagesPreviewSelectAndClear() throws Exception {
        ClearActivity a = open(1, "android.permission.WRITE_EXTERNAL_STORAGE");
        rv(a).getChildAt(0).findViewById(R.id.img).performClick();
        // Both images are listed and their order is not fixed, so the preview path may end in
        // either file name.
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("path").matches(".*/(a.jpg|b.png)"));
        // Selecting both rows one by one must switch on the select-all control without it being
        // tapped.
        rv(a).getChildAt(0).performClick();
        rv(a).getChildAt(1).performClick();
        assertTrue(a.findViewById(R.id.qib_all_check).isSelected());
        clear(a);
        assertFalse(jpg.exists() || png.exists());
        assertEquals("暂无可清理的文件", ((TextView) a.findViewById(R.id.empty_view_title)).getText());
    }

    @Test
    public void videoPlaysAndSelectAllClearsAudio() throws Exception {
        // MANAGE_EXTERNAL_STORAGE alone must also unlock the list; the video's full path becomes
        // the player's rawId.
        ClearActivity v = open(2, "android.permission.MANAGE_EXTERNAL_STORAGE");
        rv(v).getChildAt(0).findViewById(R.id.img).performClick();
        Intent play = shadowOf(v).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(mp4.getPath(), play.getStringExtra("rawId"));
        // No permission is granted here, but the grant made just above is still held by the
        // application.
        ClearActivity a = open(3);
        a.findViewById(R.id.qib_all_check).performClick();
        clear(a);
        assertFalse(mp3.exists());
        // Select-all on the audio screen must delete only the mp3; the video and the image stay,
        // so clearing never reaches beyond the listed type.
        assertTrue(mp4.exists() && jpg.exists());
    }

    @Test
    public void withoutStoragePermissionNothingLoadsUntilGranted() {
        ClearActivity a = open(1);
        // Without permission no adapter is set at all and the empty view explains why.
        assertNull(rv(a).getAdapter());
        assertEquals("未授予储存权限，无法获取本地数据", ((TextView) a.findViewById(R.id.empty_view_detail)).getText());
        a.findViewById(R.id.empty_view_button).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The grant result 0 equals PackageManager.PERMISSION_GRANTED; delivering it must load the
        // two images.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertEquals(2, rv(a).getAdapter().getItemCount());
    }

    @Test
    public void dz2ShortcutsOpenClearAlbumAndFileScreens() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Dz2Fragment()).commitNow();
        int[] ids = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6, R.id.qib7};
        // The first two shortcuts both open the cleaner, with types 1 and 2; the other five carry
        // no type, so the default of -1 is read back.
        String[] screens = {"Clear", "Clear", "Wj", "Album", "Album2", "Album1", "Album3"};
        for (int k = 0; k < ids.length; k++) {
            host.findViewById(ids[k]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertTrue(intent.getComponent().getClassName().endsWith("." + screens[k] + "Activity"));
            assertEquals(k < 2 ? k + 1 : -1, intent.getIntExtra("type", -1));
        }
    }
}
