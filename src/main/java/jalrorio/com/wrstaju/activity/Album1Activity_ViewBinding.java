/*
 * Assigns Album1Activity's RecyclerView and top bar by id, throwing if either view is absent or of
 * another type; unbind is empty, so nothing is released.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class Album1Activity_ViewBinding implements Unbinder {
    @UiThread
    public Album1Activity_ViewBinding(Album1Activity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
