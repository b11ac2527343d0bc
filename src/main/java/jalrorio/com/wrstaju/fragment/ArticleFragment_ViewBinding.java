/*
 * Assigns ArticleFragment's six views from the inflated layout by id: the feed container, the tag
 * list, the search box, the search button and the two lists.
 */
package jalrorio.com.wrstaju.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import dshaio.vbwier.bnhiodk.R;

public class ArticleFragment_ViewBinding implements Unbinder {
    @UiThread
    public ArticleFragment_ViewBinding(ArticleFragment articleFragment, View view) {
        articleFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        articleFragment.checkList = Utils.findRequiredViewAsType(view, R.id.checkList, "field 'checkList'", RecyclerView.class);
        // The search box and button are only bound here. Their listeners are set by the fragment
        // in initView.
        articleFragment.search = Utils.findRequiredViewAsType(view, R.id.search, "field 'search'", EditText.class);
        articleFragment.qibSearch = Utils.findRequiredViewAsType(view, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
        // In the fragment's initView, rv receives the tag-driven strip and rv1 receives the
        // fifty-entry list.
        articleFragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        articleFragment.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
