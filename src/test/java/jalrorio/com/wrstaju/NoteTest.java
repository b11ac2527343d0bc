/*
 * Drives NoteActivity by typing into the input and clicking add. Blank input is refused with a
 * toast and no row. Two real notes are stored in LitePal, and the list shows the newest first.
 */
package jalrorio.com.wrstaju;

import android.os.Looper;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.NoteActivity;
import jalrorio.com.wrstaju.entity.LogModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class NoteTest {
    @Test
    public void notesAreSavedAndListedNewestFirstBlankRefused() {
        var a = Robolectric.setupActivity(NoteActivity.class);
        EditText input = a.findViewById(R.id.et_content);
        View add = a.findViewById(R.id.btn_add);
        // Two spaces count as blank, so input is trimmed before the check.
        input.setText("  ");
        add.performClick();
        assertEquals("请输入内容", getTextOfLatestToast());
        assertEquals(0, LitePal.count(LogModel.class));
        input.setText("买菜");
        add.performClick();
        input.setText("看电影");
        add.performClick();
        assertEquals(2, LitePal.count(LogModel.class));
        // Idling lets the list refresh lay out view holders before position 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content);
        // The second note added is at the top.
        assertEquals("看电影", first.getText().toString());
    }
}
