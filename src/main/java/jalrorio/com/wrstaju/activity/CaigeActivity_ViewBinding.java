/*
 * Fills CaigeActivity's four ImageView fields from a root view by id and clears them in unbind().
 * ButterKnife.bind(this) in CaigeActivity.onCreate uses this class to set the fields.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dshaio.vbwier.bnhiodk.R;

public class CaigeActivity_ViewBinding implements Unbinder {
    private CaigeActivity target;

    @UiThread
    public CaigeActivity_ViewBinding(CaigeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, and
        // the quoted text appears in that error message.
        target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'", ImageView.class);
        target.levelOneButton = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
        target.levelTwoButton = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
        target.levelThreeButton = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
    }

    @Override
    public void unbind() {
        CaigeActivity target = this.target;
        // A second unbind() finds target null and returns, so the fields are cleared once.
        if (target == null) {
            return;
        }
        this.target = null;
        target.qibStart = null;
        target.levelOneButton = null;
        target.levelTwoButton = null;
        target.levelThreeButton = null;
    }
}
