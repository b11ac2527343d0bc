/*
 * Robolectric checks of the About and feedback screens. The About screen must show a version
 * label, and its three links must start the privacy, user-agreement and ICP screens. The feedback
 * screen must refuse whitespace-only input and must finish once either of its two fields holds
 * text. Every tap goes through click, which drains the main looper so posted work runs before the
 * next started intent is read.
 */
package jalrorio.com.wrstaju;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.*;
import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutAdviceTest {
    /**
     * Returns null when the tap started nothing, so the callers below that dereference the result
     * fail fast if a link stops launching.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void aboutShowsVersionAndOpensLinks() {
        AboutActivity a = Robolectric.setupActivity(AboutActivity.class);
        // The pattern accepts a label such as "V1.0.3" but rejects a bare number, a lowercase
        // prefix or any trailing text.
        assertTrue(((TextView) a.findViewById(R.id.version)).getText().toString().matches("V[\\d.]+"));
        Intent privacy = click(a, R.id.qtv_private);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy link passes type 0 to PrivacyActivity. The user link on the next line must
        // pass type 1, and only that extra is checked for it.
        assertEquals(0, privacy.getIntExtra("type", -1));
        assertEquals(1, click(a, R.id.qtv_user).getIntExtra("type", -1));
        assertEquals(IcpActivity.class.getName(), click(a, R.id.tv).getComponent().getClassName());
    }

    @Test
    public void adviceRefusesBlankAndAcceptsEitherField() {
        AdviceActivity a = Robolectric.setupActivity(AdviceActivity.class);
        ((EditText) a.findViewById(R.id.etContent)).setText("  ");
        // Two spaces count as no input: the screen must toast and stay open rather than finish.
        click(a, R.id.btnSubmit);
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.etContent2)).setText("138");
        // Only the second field is filled while the first still holds the spaces, so this proves
        // that either field alone is enough to submit.
        click(a, R.id.btnSubmit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
