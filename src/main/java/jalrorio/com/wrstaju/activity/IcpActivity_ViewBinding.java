/*
 * Wires an IcpActivity to its layout by looking up the top bar and the content text view in the
 * root view and storing them in the activity. unbind sets both fields back to null.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class IcpActivity_ViewBinding implements Unbinder {
    private IcpActivity target;

    @UiThread
    public IcpActivity_ViewBinding(IcpActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        IcpActivity target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared first, so a repeated unbind stops at the null check.
        this.target = null;
        target.topBar = null;
        target.tvContent = null;
    }
}
