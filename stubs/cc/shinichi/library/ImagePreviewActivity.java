package cc.shinichi.library;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Stand-in for the image preview library's screen (cc.shinichi.library, not served by any
 * registry): the image file handed in "path", full screen on black (theme in the manifest); a tap
 * closes it.
 */
public class ImagePreviewActivity extends Activity {

    static final String EXTRA_PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_PATH)));
        image.setOnClickListener(v -> finish());
        setContentView(image);
    }
}
