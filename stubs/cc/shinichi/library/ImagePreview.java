package cc.shinichi.library;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the image preview library's builder (cc.shinichi.library.ImagePreview, not served
 * by any registry): setContext sets the activity, setImage the image file, M and N two display
 * flags that are kept as handed, and start opens the image full screen in ImagePreviewActivity.
 */
public class ImagePreview {

    private static final ImagePreview instance = new ImagePreview();

    private WeakReference<Activity> activity;
    private String path;
    private boolean flagM;
    private boolean flagN;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    public ImagePreview setImage(String path) {
        this.path = path;
        return this;
    }

    public ImagePreview M(boolean flag) {
        flagM = flag;
        return this;
    }

    public ImagePreview N(boolean flag) {
        flagN = flag;
        return this;
    }

    public void start() {
        Activity from = activity.get();
        if (from != null) {
            from.startActivity(new Intent(from, ImagePreviewActivity.class)
                    .putExtra(ImagePreviewActivity.EXTRA_PATH, path));
        }
    }
}
