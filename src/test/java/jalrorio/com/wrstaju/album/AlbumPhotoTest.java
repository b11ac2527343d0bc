package jalrorio.com.wrstaju.album;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import cc.shinichi.library.ImagePreviewActivity;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.activity.AlbumPhoto2Activity;
import jalrorio.com.wrstaju.activity.AlbumPhotoActivity;
import jalrorio.com.wrstaju.activity.SimplePlayer;
import jalrorio.com.wrstaju.entity.PictureModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static jalrorio.com.wrstaju.album.AlbumTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumPhotoTest {

    /** Picks nothing, then the file, into album "旅行"; taps it and returns the screen it opens. */
    private static Intent pickAndTap(Class<? extends Activity> screen, String type, File file) throws Exception {
        Activity a = Robolectric.buildActivity(screen, new Intent().putExtra("title", "旅行")).setup().get();
        ShadowActivity shadow = shadowOf(a);
        a.findViewById(R.id.top_bar_right_image).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(type, pick.getType());
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(0, LitePal.count(PictureModel.class));
        file.createNewFile();
        a.findViewById(R.id.top_bar_right_image).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        idle();
        assertEquals(1, LitePal.where("folderName=?", "旅行").find(PictureModel.class).size());
        tap(a.findViewById(R.id.rv), 0);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void picksImagesAndPreviews() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "a.jpg");
        Intent next = pickAndTap(AlbumPhotoActivity.class, "image/*", file);
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(file.getPath(), next.getStringExtra("path"));
    }

    @Test
    public void picksVideosAndPlays() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "a.mp4");
        Intent next = pickAndTap(AlbumPhoto2Activity.class, "video/*", file);
        assertEquals(SimplePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(file.getPath(), next.getStringExtra("rawId"));
    }
}
