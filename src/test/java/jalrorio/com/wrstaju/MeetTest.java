/*
 * Tests the meeting screen and its detail screen LogActivity. save types into three fields, clicks
 * save, and idles. item lays out the list and returns one row view. inDialog searches the latest
 * dialog by exact text. open clicks a row and checks that it starts LogActivity. Rows saved
 * through LitePal, by the screen or by meet(...).save() before start, are what the counts and list
 * rows check.
 */
package jalrorio.com.wrstaju;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.*;
import jalrorio.com.wrstaju.entity.MeetModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MeetTest {
    /**
     * Each test assigns this before calling any helper that reads it.
     */
    private ShowMeetActivity a;

    private TextView text(int id) {
        return a.findViewById(id);
    }

    private void save(String title, String time, String des) {
        text(R.id.et_title).setText(title);
        text(R.id.et_time).setText(time);
        text(R.id.et_des).setText(des);
        a.findViewById(R.id.qib_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView under Robolectric has no size until it is measured and laid out, so a
     * 1000x300 box is forced to create row views. getChildAt returns null when i is past the
     * laid-out rows.
     */
    private View item(int i) {
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 300);
        return rv.getChildAt(i);
    }

    private static View inDialog(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or
     * null. contentEquals compares CharSequence contents, so styled text still matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Builds an unsaved record with a fixed time and agenda, which logShowsTheRecord reads back on
     * the detail screen.
     */
    private static MeetModel meet(String title) {
        MeetModel m = new MeetModel();
        m.setTitle(title);
        m.setTime("10:00");
        m.setContent("议程");
        return m;
    }

    private Intent open(int i) {
        item(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the started intent, so each open call checks only its own click.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void savesListsNewestFirstAndOpens() {
        a = Robolectric.setupActivity(ShowMeetActivity.class);
        save("周会", "10:00", "议程");
        // An empty description is accepted; only title and time are required.
        save("月会", "11:00", "");
        assertEquals(2, LitePal.count(MeetModel.class));
        // The newest save is row 0, so the first save ends up at row 1.
        assertEquals("月会", ((TextView) item(0).findViewById(R.id.title)).getText().toString());
        assertEquals("周会", ((MeetModel) open(1).getSerializableExtra("model")).getTitle());
    }

    @Test
    public void blankTitleOrTimeRefusedThenOpenStillWorks() {
        meet("旧会").save();
        a = Robolectric.setupActivity(ShowMeetActivity.class);
        // A blank title shows a dialog instead of saving.
        save("", "10:00", "x");
        assertNotNull(inDialog("请输入会议主题"));
        // A time of one space counts as blank, so the input is trimmed before the check.
        save("周会", " ", "x");
        assertNotNull(inDialog("请输入会议进行时间"));
        assertEquals(1, LitePal.count(MeetModel.class));
        // Row 0 is the record saved before start, and it still opens after the two refused saves.
        open(0);
    }

    @Test
    public void longPressDeletesAndClearEmptiesText() {
        meet("周会").save();
        a = Robolectric.setupActivity(ShowMeetActivity.class);
        text(R.id.et_des).setText("abc");
        // The counter shows the description length over 1000; clear resets it to 0.
        assertEquals("3/1000", text(R.id.num).getText().toString());
        a.findViewById(R.id.qib_clear).performClick();
        assertEquals("0/1000", text(R.id.num).getText().toString());
        // A long press shows a dialog whose delete entry removes the row from LitePal and from the
        // adapter data.
        item(0).performLongClick();
        inDialog("删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, LitePal.count(MeetModel.class));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter()).getData().isEmpty());
    }

    @Test
    public void logShowsTheRecord() {
        a = Robolectric.setupActivity(ShowMeetActivity.class);
        LogActivity.start(a, meet("周会"));
        LogActivity log = Robolectric.buildActivity(LogActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("周会", ((TextView) log.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("10:00", ((TextView) log.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("议程", ((TextView) log.findViewById(R.id.tv_content)).getText().toString());
    }
}
