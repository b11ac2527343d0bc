/*
 * Fills AlbumPhoto2Activity's topBar and rv from a root view and sets them back to null on unbind,
 * so the activity holds no views once unbound.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class AlbumPhoto2Activity_ViewBinding implements Unbinder {
    private AlbumPhoto2Activity target;

    @UiThread
    public AlbumPhoto2Activity_ViewBinding(AlbumPhoto2Activity target, View source) {
        this.target = target;
        // The lookups throw when an id is missing or has an unexpected view type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AlbumPhoto2Activity target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared before the fields, so any later unbind call exits early.
        this.target = null;
        target.topBar = null;
        target.rv = null;
    }

}
