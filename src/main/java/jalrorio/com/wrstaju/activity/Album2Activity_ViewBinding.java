/*
 * Copies the two views from the inflated layout into Album2Activity's rv and topBar fields when
 * ButterKnife.bind runs in onCreate. A missing or wrongly typed view id throws, and unbind does
 * nothing, so the fields stay set.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class Album2Activity_ViewBinding implements Unbinder {
    @UiThread
    public Album2Activity_ViewBinding(Album2Activity activity, View view) {
        activity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
