/*
 * Wires a LogActivity to its layout: the top bar and the title, time and content text views are
 * each looked up by id in the root view, cast and stored in the activity's fields. unbind sets all
 * four back to null.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class LogActivity_ViewBinding implements Unbinder {
    private LogActivity target;

    @UiThread
    public LogActivity_ViewBinding(LogActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        LogActivity target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared before the fields, so a second unbind returns at the null check.
        this.target = null;
        target.topBar = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
