/*
 * Assigns the grid and top bar of AddPlayerFragment from the given root view; a missing id or
 * wrong view type fails with the quoted field name in the error.
 */
package jalrorio.com.wrstaju.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class AddPlayerFragment_ViewBinding implements Unbinder {
    @UiThread
    public AddPlayerFragment_ViewBinding(AddPlayerFragment fragment, View view) {
        fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        fragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    /**
     * Empty body, so unbinding leaves both fields pointing at their views.
     */
    @Override
    public void unbind() {
    }

}
