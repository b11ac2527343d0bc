/*
 * Assigns Article2Fragment's feed container, grid, top bar and cover-flow view from the inflated
 * layout by id.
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

import jalrorio.com.wrstaju.view.RecyclerCoverFlow;

public class Article2Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Article2Fragment_ViewBinding(Article2Fragment article2Fragment, View view) {
        article2Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        article2Fragment.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        article2Fragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // The lookup throws if the view at R.id.rcf is not a RecyclerCoverFlow. The fragment calls
        // setAdapter, setupFlow and setGreyItem on this field in initView.
        article2Fragment.rcf = Utils.findRequiredViewAsType(view, R.id.rcf, "field 'rcf'", RecyclerCoverFlow.class);
    }

    @Override
    public void unbind() {
    }
}
