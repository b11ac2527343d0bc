/*
 * Wires a GuessActivity to its layout: the top bar, question image, question text and option list
 * are each looked up by id in the root view, cast to the field's type and stored in the activity.
 * unbind sets them back to null.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class GuessActivity_ViewBinding implements Unbinder {
    private GuessActivity target;

    @UiThread
    public GuessActivity_ViewBinding(GuessActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GuessActivity target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared before the fields, so a repeated unbind returns early at the null
        // check.
        this.target = null;
        target.topBar = null;
        target.img = null;
        target.tvQuestion = null;
        target.rv = null;
    }
}
