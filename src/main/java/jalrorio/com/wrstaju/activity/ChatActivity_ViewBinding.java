/*
 * Looks up ChatActivity's RecyclerView and QMUITopBarLayout by id, assigns them to rv and topBar,
 * and sets both to null in unbind(). findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // Returns at once on a repeat call, because target was set to null the first time.
        if (target == null) {
            return;
        }
        this.target = null;
        target.rv = null;
        target.topBar = null;
    }
}
