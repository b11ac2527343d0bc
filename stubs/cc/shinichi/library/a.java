package cc.shinichi.library;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the image preview library's builder (cc.shinichi.library.ImagePreview, not served
 * by any registry; obfuscated there as "a"): K sets the activity, L the image file, M and N two
 * display flags that are kept as handed, and O opens the image full screen in
 * ImagePreviewActivity.
 */
public class a {

    private static final a instance = new a();

    private WeakReference<Activity> activity;
    private String path;
    private boolean flagM;
    private boolean flagN;

    public static a m() {
        return instance;
    }

    public a K(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    public a L(String path) {
        this.path = path;
        return this;
    }

    public a M(boolean flag) {
        flagM = flag;
        return this;
    }

    public a N(boolean flag) {
        flagN = flag;
        return this;
    }

    public void O() {
        Activity from = activity.get();
        if (from != null) {
            from.startActivity(new Intent(from, ImagePreviewActivity.class)
                    .putExtra(ImagePreviewActivity.EXTRA_PATH, path));
        }
    }
}
