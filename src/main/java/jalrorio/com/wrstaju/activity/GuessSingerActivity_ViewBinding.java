/*
 * Wires a GuessSingerActivity to its layout: the top bar, the song counter and the answer and
 * choice lists are each looked up by id in the root view, cast to the field's type and stored in
 * the activity. unbind sets the same four fields back to null.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class GuessSingerActivity_ViewBinding implements Unbinder {
    private GuessSingerActivity target;

    @UiThread
    public GuessSingerActivity_ViewBinding(GuessSingerActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GuessSingerActivity target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared before the fields, so calling unbind twice returns early at the null
        // check.
        this.target = null;
        target.topBar = null;
        target.tvNum = null;
        target.rvAnswer = null;
        target.rvChoose = null;
    }
}
