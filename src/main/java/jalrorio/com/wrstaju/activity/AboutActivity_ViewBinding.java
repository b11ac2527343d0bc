/*
 * Connects AboutActivity's fields and click handler to views in its layout. The three fields are
 * looked up by id. Four clickable views, including the one also stored in the id field, all
 * forward to the single onClick, which tells them apart by id. Every lookup is required, so a
 * layout missing any of these ids fails at bind time.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class AboutActivity_ViewBinding implements Unbinder {
    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        // The description string names both the field and the method, because this one lookup
        // serves both the field assignment and the listener.
        View view = Utils.findRequiredView(source, R.id.id, "field 'id' and method 'onClick'");
        target.id = Utils.castView(view, R.id.id, "field 'id'", TextView.class);
        // DebouncingOnClickListener drops a click that follows another bound click too quickly,
        // which keeps a double tap from starting two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.qtv_user, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.qtv_private, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
