/*
 * Builds a collage from picture paths passed by Companion.start. initView reads count, template
 * and paths from the intent. cells computes one rectangle per picture on a SIZE by SIZE square,
 * and draw crops each decoded picture into its rectangle. save then writes the JPEG and reports
 * where it went.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.ImageView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;

import dshaio.vbwier.bnhiodk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jalrorio.com.wrstaju.App;
import jalrorio.com.wrstaju.base.BaseActivity;

/**
 * Collage: the picked pictures laid out in one image by count and template, shown and saved as a
 * JPEG into the app's pictures folder.
 */
public class JigsawActivity extends BaseActivity {
    /**
     * Side of the square collage, in pixels.
     */
    private static final int SIZE = 1080;
    /**
     * Inset in pixels on each side of every cell, so neighbouring pictures sit 16 pixels apart and
     * outer ones 8 pixels from the edge.
     */
    private static final int GAP = 8;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jigsaw;
    }

    @Override
    protected void initView() {
        topBar.setTitle("拼图");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        int count = getIntent().getIntExtra("count", 0);
        int template = getIntent().getIntExtra("template", 0);
        List<String> pictures = getIntent().getStringArrayListExtra("pictures");
        // draw stops at whichever of cells and pictures is shorter, so count is expected to match
        // the number of paths.
        Bitmap collage = draw(pictures, cells(count, template));
        img.setImageBitmap(collage);
        save(collage);
    }

    /**
     * The layout rule: the template picks the column count (each template the callers pass gives
     * its own grid for its count), rows follow, and the cells of a short last row widen to fill it.
     */
    private List<Rect> cells(int count, int template) {
        // For example count 4 with template 1 gives 1 + 1 % 5 = 2 columns and 2 rows, a 2 by 2
        // grid; template 3 gives min(4, 4) = 4 columns in one row.
        int columns = Math.min(count, 1 + template % (count + 1));
        int rows = (count + columns - 1) / columns;
        List<Rect> cells = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            // For count 5 in 3 columns there are (5 + 2) / 3 = 2 rows; the last row holds 5 - 3 =
            // 2 pictures, so those cells are SIZE / 2 wide instead of SIZE / 3.
            int inRow = row == rows - 1 ? count - row * columns : columns;
            int column = i % columns;
            // Multiplying before dividing lets neighbouring cells share the same integer edge, so
            // the cells tile the square; with 3 columns the edges are 0, 360, 720 and 1080 before
            // the gap.
            cells.add(new Rect(SIZE * column / inRow + GAP, SIZE * row / rows + GAP,
                    SIZE * (column + 1) / inRow - GAP, SIZE * (row + 1) / rows - GAP));
        }
        return cells;
    }

    /**
     * Draws each picture centre-cropped into its cell on a white square.
     */
    private Bitmap draw(List<String> pictures, List<Rect> cells) {
        Bitmap collage = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collage);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < cells.size() && i < pictures.size(); i++) {
            Rect cell = cells.get(i);
            Bitmap picture = decode(pictures.get(i));
            if (picture == null) {
                continue;
            }
            // The larger scale makes the picture cover the whole cell and crops the overflow. For
            // example, a 2000 by 1000 picture in a 532 by 532 cell gets max(0.266, 0.532) = 0.532.
            // The source window is then 1000 by 1000, starting at left 500.
            float scale = Math.max((float) cell.width() / picture.getWidth(), (float) cell.height() / picture.getHeight());
            int w = Math.round(cell.width() / scale);
            int h = Math.round(cell.height() / scale);
            int left = (picture.getWidth() - w) / 2;
            int top = (picture.getHeight() - h) / 2;
            canvas.drawBitmap(picture, new Rect(left, top, left + w, top + h), cell, null);
            // Each picture is recycled right after drawing, so only one source bitmap is held at a
            // time.
            picture.recycle();
        }
        return collage;
    }

    /**
     * Decodes a picture scaled down to about the collage's size; null when it cannot be read.
     */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        // The first decode only filled in the size; the sample size is the integer ratio of the
        // longest side to SIZE, so a 4000-pixel side gives 4000 / 1080 = 3 and anything up to 2159
        // gives 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / SIZE);
        return BitmapFactory.decodeFile(path, options);
    }

    private void save(Bitmap collage) {
        File dir = new File(App.getInstance().getPicturesDir());
        // The mkdirs result is not checked; a folder that cannot be made shows up as the
        // IOException from the stream below.
        dir.mkdirs();
        File file = new File(dir, "jigsaw_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            collage.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showMessage("保存失败");
            return;
        }
        // Runs only after the stream has closed, so the JPEG is complete when it is passed on.
        MediaUtils.scanFile(context, file.getAbsolutePath());
        showMessage("拼图已保存到" + file.getAbsolutePath());
    }

    /**
     * Called as JigsawActivity.Companion.start(...), the form the callers use.
     */
    public static class Companion {
        /**
         * type is the kind of media; the callers pass 1, pictures, the only kind handled.
         */
        public static void start(Context context, int type, int count, int template, List<MediaModel> pictures) {
            ArrayList<String> paths = new ArrayList<>();
            for (MediaModel picture : pictures) {
                paths.add(picture.getPath());
            }
            Intent intent = new Intent(context, JigsawActivity.class);
            intent.putExtra("count", count);
            intent.putExtra("template", template);
            intent.putStringArrayListExtra("pictures", paths);
            context.startActivity(intent);
        }
    }
}
