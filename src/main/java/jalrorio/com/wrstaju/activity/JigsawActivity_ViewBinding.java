/*
 * Wires a JigsawActivity to its layout by looking up the top bar and the collage image view in the
 * root view and storing them in the activity. unbind sets both back to null.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class JigsawActivity_ViewBinding implements Unbinder {
    private JigsawActivity target;

    @UiThread
    public JigsawActivity_ViewBinding(JigsawActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        JigsawActivity target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared first, so a repeated unbind stops at the null check.
        this.target = null;
        target.topBar = null;
        target.img = null;
    }
}
