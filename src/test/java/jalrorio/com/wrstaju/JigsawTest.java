/*
 * Writes count blank 40x30 PNG files to external storage and passes them, with a template number,
 * to JigsawActivity through its companion start. It then reads the drawing Robolectric recorded
 * for the bitmap the screen displays. Each recorded entry names a source file with its cell
 * position and size, so the assertions pin how a count and template pair lays out the cells.
 */
package jalrorio.com.wrstaju;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import com.quexin.pickmedialib.MediaModel;
import dshaio.vbwier.bnhiodk.R;
import java.io.*;
import java.util.*;
import jalrorio.com.wrstaju.activity.JigsawActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JigsawTest {
    /** The saved collage as Robolectric records its drawing. */
    private String collage(int count, int template) throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        var pictures = new ArrayList<MediaModel>();
        for (int i = 0; i < count; i++) {
            File file = new File(dir, i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A blank image is enough, because only where each file is drawn is checked, not its
            // pixels.
            pictures.add(new MediaModel(MediaModel.TYPE_IMAGE, file.getPath(), 0));
        }
        // A plain host activity runs start, and the intent it queued is then built into the real
        // screen.
        Activity host = Robolectric.setupActivity(Activity.class);
        JigsawActivity.Companion.start(host, 1, count, template, pictures);
        var a = Robolectric.buildActivity(JigsawActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Setup must save exactly one file into the pictures directory. Deleting it keeps the
        // length check at 1 on the next call in the same test.
        File[] saved = new File(App.getInstance().getPicturesDir()).listFiles();
        assertEquals(1, saved.length);
        saved[0].delete();
        var shown = (BitmapDrawable) ((ImageView) a.findViewById(R.id.img)).getDrawable();
        // Removing the directory prefix leaves entries such as "1.png at (548,8) ...", which the
        // test matches by contains.
        return shadowOf(shown.getBitmap()).getDescription().replace(dir + "/", "");
    }

    @Test
    public void savedCollageLaysOutCellsByCountAndTemplate() throws Exception {
        // With two pictures, template 1 places the second picture to the right at x=548 at full
        // height 1064. Template 0 places it below at y=548 at full width 1064. 548 is the 8 margin
        // plus the 524 cell plus a 16 gap.
        assertTrue(collage(2, 1).contains("1.png at (548,8) with height=1064 and width=524"));
        assertTrue(collage(2, 0).contains("1.png at (8,548) with height=524 and width=1064"));
        // With five pictures and template 13, picture 3 sits in a 524x344 cell at (548,368) and
        // picture 4 spans the full width at y=728. Here 368 = 8 + 344 + 16 and 728 = 368 + 344 +
        // 16.
        String five = collage(5, 13);
        assertTrue(five.contains("3.png at (548,368) with height=344 and width=524"));
        assertTrue(five.contains("4.png at (8,728) with height=344 and width=1064"));
    }
}
