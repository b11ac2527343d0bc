/*
 * Covers two flows. The file browser lists the device's top folder and keeps a single selection.
 * Tab3Fragment's first layout button starts an image picker, and its result opens JigsawActivity
 * once two or more pictures come back; that screen saves one collage file. pick answers the picker
 * with real PNG files, so decoding works as it would on a device.
 */
package jalrorio.com.wrstaju;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.*;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.App;
import jalrorio.com.wrstaju.activity.*;
import jalrorio.com.wrstaju.fragment.Tab3Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

import java.io.*;

/** The device's files, and the collage of picked pictures. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    /**
     * Drains the looper before laying out, so rows rebound by a tap are refreshed. It is called
     * again after each tap for that reason.
     */
    private static RecyclerView laid(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void listsDeviceFilesAndSelectsOne() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        new File(root, "sub").mkdirs();
        // The root holds a.txt and the folder sub, with b.mp3 inside sub; the list must show two
        // rows.
        new FileOutputStream(new File(root, "a.txt")).close();
        new FileOutputStream(new File(root, "sub/b.mp3")).close();
        WjActivity a = Robolectric.buildActivity(WjActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WjActivity.class)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, laid(rv).getChildCount());
        laid(rv).getChildAt(0).performClick();
        laid(rv).getChildAt(1).performClick();
        laid(rv);
        // After tapping both rows in turn only the second shows its edit view, so selection moves
        // rather than adds.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.edit).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.edit).getVisibility());
    }

    /** Taps the first layout, answers the picker with that many pictures; the screen then opened. */
    private static Intent pick(int pictures) throws Exception {
        Activity host = ArticleFragmentsTest.host(new Tab3Fragment());
        laid(host.findViewById(R.id.rv_btn)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        // The picker intent must ask for images of any format.
        assertEquals("image/*", shadowOf(host).getNextStartedActivity().getType());
        Intent data = new Intent();
        for (int i = 0; i < pictures; i++) {
            File f = new File(Environment.getExternalStorageDirectory(), i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Writes a real 40x30 PNG so that decoding the picked picture succeeds.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The first file creates the ClipData and every later file is added as another item,
            // so the result carries all the pictures.
            if (i == 0) data.setClipData(ClipData.newRawUri("p", Uri.fromFile(f)));
            else data.getClipData().addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        // Delivers the picker result with RESULT_OK; the next started screen, or null if none, is
        // what pick returns.
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void pickedPicturesMakeASavedCollage() throws Exception {
        Intent next = pick(2);
        // Two pictures must be passed on as a list of exactly two paths.
        assertEquals(2, next.getStringArrayListExtra("pictures").size());
        Robolectric.buildActivity(JigsawActivity.class, next).setup();
        File[] saved = new File(App.getInstance().getPicturesDir()).listFiles();
        // Setting up the collage screen must save exactly one non-empty jpg, so the pictures
        // folder must hold no other files when the test runs.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void tooFewPicturesOpenNothing() throws Exception {
        // A single picture is too few, so nothing is opened.
        assertNull(pick(1));
    }
}
