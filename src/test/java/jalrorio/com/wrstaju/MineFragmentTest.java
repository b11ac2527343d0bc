/*
 * Tests the second main page through MainActivityTest's page and tap helpers. Each page(1) call
 * starts a new MainActivity, so a setting seen again on a later call is kept outside the activity.
 * find searches a view tree by exact text. submit clicks the submit button, checks that the latest
 * dialog shows the expected message, confirms it, and advances the clock so delayed work runs.
 */
package jalrorio.com.wrstaju;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dshaio.vbwier.bnhiodk.R;

import java.time.Duration;

import jalrorio.com.wrstaju.activity.IcpActivity;
import jalrorio.com.wrstaju.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static jalrorio.com.wrstaju.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Depth-first like MeetTest's find, but the loop stops as soon as a child subtree returns a
     * match.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        View found = null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    private static void submit(View page, String message) {
        tap(page.findViewById(R.id.qib_submit));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, message));
        find(dialog, "确定").performClick();
        // A one-second idle runs work posted after the confirm click; the panel and text checks
        // that follow depend on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void personalAdSwitchIsKeptAcrossStarts() {
        // The switch starts on; tapping it turns it off and shows the matching toast.
        ImageView notice = page(1).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        tap(notice);
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());

        // A freshly started page shows the off icon, so the choice survived a new activity;
        // tapping again turns it back on.
        notice = page(1).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        tap(notice);
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void advicePanelPromptsWhenBlankAndThanksThenClosesOnText() {
        View page = page(1);
        View panel = page.findViewById(R.id.cl_advice);
        tap(page.findViewById(R.id.qib_advice));
        assertEquals(View.VISIBLE, panel.getVisibility());

        EditText text = page.findViewById(R.id.et_des);
        // Whitespace-only text counts as blank, so the prompt dialog appears and the panel stays
        // open.
        text.setText("  ");
        submit(page, "请多写几个字呗~");
        assertEquals(View.VISIBLE, panel.getVisibility());

        text.setText("很好用");
        // Real text gets the thank-you dialog, then the panel hides and the field is cleared.
        submit(page, "您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("", text.getText().toString());
    }

    @Test
    public void policyAgreementAndIcpOpenTheirScreens() {
        View page = page(1);
        int[] ids = {R.id.qib_private, R.id.qib_user, R.id.tv_icp};
        Class<?>[] screens = {PrivacyActivity.class, PrivacyActivity.class, IcpActivity.class};
        for (int i = 0; i < 3; i++) {
            Intent next = tap(page.findViewById(ids[i]));
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The first two buttons open PrivacyActivity with type 0 and 1. The ICP link sends no
            // type, so the default -1 comes back.
            assertEquals(i < 2 ? i : -1, next.getIntExtra("type", -1));
        }
    }
}
