/*
 * Wires a NoteActivity to its layout: the top bar, the input field, the add button and the note
 * list are each looked up by id in the root view, cast and stored in the activity. unbind sets all
 * four fields back to null.
 */
package jalrorio.com.wrstaju.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

public class NoteActivity_ViewBinding implements Unbinder {
    private NoteActivity target;

    @UiThread
    public NoteActivity_ViewBinding(NoteActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NoteActivity target = this.target;
        if (target == null) {
            return;
        }
        // target is cleared before the fields, so a repeated unbind returns early at the null
        // check.
        this.target = null;
        target.topBar = null;
        target.etContent = null;
        target.btnAdd = null;
        target.rv = null;
    }
}
