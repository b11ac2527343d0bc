/*
 * Binds CaijuActivity's three ImageView fields by id for ButterKnife and sets them to null again
 * in unbind().
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dshaio.vbwier.bnhiodk.R;

public class CaijuActivity_ViewBinding implements Unbinder {
    private CaijuActivity target;

    @UiThread
    public CaijuActivity_ViewBinding(CaijuActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not an ImageView, so the layout
        // must hold all three ids.
        target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'", ImageView.class);
        target.levelOneButton = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
        target.levelTwoButton = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
    }

    @Override
    public void unbind() {
        CaijuActivity target = this.target;
        // Guards against repeat calls, since target is null after the first unbind().
        if (target == null) {
            return;
        }
        this.target = null;
        target.qibStart = null;
        target.levelOneButton = null;
        target.levelTwoButton = null;
    }
}
