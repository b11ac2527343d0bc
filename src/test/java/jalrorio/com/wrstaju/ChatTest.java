/*
 * Opens each chat category from ZixunFragment's four icons and feeds the resulting intent to a
 * real ChatActivity. Its list must match that category's lines from ChatModel in count, and the
 * second row's text must match as well. A copy button on a row must put that row's text on the
 * clipboard.
 */
package jalrorio.com.wrstaju;

import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.ChatActivity;
import jalrorio.com.wrstaju.entity.ChatModel;
import jalrorio.com.wrstaju.fragment.ZixunFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Test
    public void zixunOpensCategoriesWithTheirLinesAndCopies() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ZixunFragment()).commitNow();
        int[] icons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4};
        // Index k pairs the icon with its source: qib1 with type 30, qib2 with type 40, qib3 with
        // type 42 and qib4 with type 10.
        List<?>[] lines = {ChatModel.getType30(), ChatModel.getType40(), ChatModel.getType42(), ChatModel.getType10()};
        View row = null;
        for (int k = 0; k < 4; k++) {
            host.findViewById(icons[k]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(host).getNextStartedActivity();
            // The icon's intent is replayed into a newly built ChatActivity, so the category
            // reaches the screen only through the intent's extras.
            RecyclerView rv = Robolectric.buildActivity(ChatActivity.class, intent).setup().get().findViewById(R.id.rv);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(lines[k].size(), rv.getAdapter().getItemCount());
            // Position 1 is checked, so every category needs at least two lines, and that row must
            // be laid out after the looper drains.
            row = rv.findViewHolderForAdapterPosition(1).itemView;
            assertEquals(((ChatModel) lines[k].get(1)).des, ((TextView) row.findViewById(R.id.des)).getText());
        }
        // The row left over from the last pass belongs to the type 10 chat, so the copied text
        // must be its second line.
        row.findViewById(R.id.copy).performClick();
        ClipData clip = ((ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals(((ChatModel) lines[3].get(1)).des, clip.getItemAt(0).getText());
    }
}
