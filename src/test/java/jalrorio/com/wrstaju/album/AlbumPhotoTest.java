/*
 * Tests how the album detail screens add items. The top-bar button starts a picker for images or
 * videos, and a cancelled pick stores nothing. A picked item becomes a PictureModel row in the
 * album named by the "title" extra, and tapping it in the list opens the preview or the player
 * with the stored path. The last test answers a pick of two same-named items after the screen was
 * recreated.
 */
package jalrorio.com.wrstaju.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreviewActivity;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.activity.AlbumPhoto2Activity;
import jalrorio.com.wrstaju.activity.AlbumPhotoActivity;
import jalrorio.com.wrstaju.activity.SimplePlayer;
import jalrorio.com.wrstaju.adapter.PictureAdapter;
import jalrorio.com.wrstaju.entity.PictureModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static jalrorio.com.wrstaju.album.AlbumTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumPhotoTest {

    /** Picks nothing, then the file, into album "旅行"; taps it and returns the screen it opens. */
    private static Intent pickAndTap(Class<? extends Activity> screen, String type, File file) throws Exception {
        // The album name goes in as the title extra, and the stored rows are matched on that same
        // folderName.
        Activity a = Robolectric.buildActivity(screen, new Intent().putExtra("title", "旅行")).setup().get();
        ShadowActivity shadow = shadowOf(a);
        a.findViewById(R.id.top_bar_right_image).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(type, pick.getType());
        // Answers the first pick with a cancel and no data; the count check below relies on the
        // database starting empty.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(0, LitePal.count(PictureModel.class));
        // Creates the empty file that the second pick returns as a file Uri.
        file.createNewFile();
        a.findViewById(R.id.top_bar_right_image).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // Lets the work posted by the result handler finish before the rows are counted.
        idle();
        assertEquals(1, LitePal.where("folderName=?", "旅行").find(PictureModel.class).size());
        tap(a.findViewById(R.id.rv), 0);
        // The tap started the next screen; this pops its intent for the caller's checks.
        return shadow.getNextStartedActivity();
    }

    @Test
    public void picksImagesAndPreviews() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "a.jpg");
        Intent next = pickAndTap(AlbumPhotoActivity.class, "image/*", file);
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview receives the picked file's own path under the "path" extra.
        assertEquals(file.getPath(), next.getStringExtra("path"));
    }

    @Test
    public void picksVideosAndPlays() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "a.mp4");
        Intent next = pickAndTap(AlbumPhoto2Activity.class, "video/*", file);
        assertEquals(SimplePlayer.class.getName(), next.getComponent().getClassName());
        // The player receives the same path under the "rawId" extra.
        assertEquals(file.getPath(), next.getStringExtra("rawId"));
    }

    @Test
    public void pickAnsweredAfterRecreateKeepsEachFileOfTheSameName() throws Exception {
        ActivityController<AlbumPhotoActivity> controller = Robolectric.buildActivity(AlbumPhotoActivity.class,
                new Intent().putExtra("title", "旅行")).setup();
        controller.get().findViewById(R.id.top_bar_right_image).performClick();
        Intent pick = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // Recreates the screen while the pick is pending, so the answer reaches a new instance and
        // must still be handled as that pick.
        controller.recreate();
        Uri first = Uri.parse("content://media/1/pic.jpg");
        Uri second = Uri.parse("content://media/2/pic.jpg");
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Both URIs end in pic.jpg but serve different single bytes, so if one copy overwrote the
        // other, the byte checks would show it.
        resolver.registerInputStream(first, new ByteArrayInputStream(new byte[]{1}));
        resolver.registerInputStream(second, new ByteArrayInputStream(new byte[]{2}));
        ClipData clip = ClipData.newRawUri(null, first);
        clip.addItem(new ClipData.Item(second));
        Intent answer = new Intent();
        answer.setClipData(clip);
        // Both items arrive together as ClipData, with no single data Uri.
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK, answer);
        idle();
        List<PictureModel> pictures = LitePal.where("folderName=?", "旅行").find(PictureModel.class);
        // The new instance's list must show both pictures, and each stored picPath must hold its
        // own source's byte, first item first.
        assertEquals(2, ((PictureAdapter) ((RecyclerView) controller.get().findViewById(R.id.rv))
                .getAdapter()).getData().size());
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(Paths.get(pictures.get(0).getPicPath())));
        assertArrayEquals(new byte[]{2}, Files.readAllBytes(Paths.get(pictures.get(1).getPicPath())));
    }
}
