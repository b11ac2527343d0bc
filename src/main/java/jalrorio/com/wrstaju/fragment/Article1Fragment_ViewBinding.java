/*
 * Assigns Article1Fragment's feed container, list and top bar from the inflated layout by id. Each
 * lookup throws if the view is missing or is of another type.
 */
package jalrorio.com.wrstaju.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class Article1Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Article1Fragment_ViewBinding(Article1Fragment article1Fragment, View view) {
        // The order of these assignments does not matter, because each one is an independent
        // lookup in the same view tree.
        article1Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        article1Fragment.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        article1Fragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
