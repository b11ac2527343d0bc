/*
 * Connects WjActivity's top bar and list fields to the views under a given root, and clears them
 * again on unbind. The constructor looks each view up by id and fails at once if it is missing or
 * of another type. Because unbind() empties target first, a second call returns without touching
 * the activity.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class WjActivity_ViewBinding implements Unbinder {
    private WjActivity target;

    @UiThread
    public WjActivity_ViewBinding(WjActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WjActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.rv = null;
    }
}
