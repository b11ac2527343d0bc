package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

/**
 * Binds the top bar and the two inputs that onViewClick reads, and forwards btnSubmit clicks to
 * it. onViewClick ignores any other id.
 */
public class AdviceActivity_ViewBinding implements Unbinder {
    @UiThread
    public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etContent2 = c.c(source, R.id.etContent2, "field 'etContent2'", EditText.class);
        View view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }
}
