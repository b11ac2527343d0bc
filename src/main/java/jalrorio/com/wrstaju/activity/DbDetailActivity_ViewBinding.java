/*
 * Wires a DbDetailActivity to its layout: the constructor looks up the top bar, banner container
 * and web view in the given root view and stores them in the activity's fields. unbind hands those
 * fields back as null once the views are no longer needed.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.view.ProgressWebView;

public class DbDetailActivity_ViewBinding implements Unbinder {
    private DbDetailActivity target;

    @UiThread
    public DbDetailActivity_ViewBinding(DbDetailActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        DbDetailActivity target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared before the fields, so a second unbind call returns at the null check
        // instead of touching the activity again.
        this.target = null;
        target.topBar = null;
        target.bannerView = null;
        target.webView = null;
    }
}
