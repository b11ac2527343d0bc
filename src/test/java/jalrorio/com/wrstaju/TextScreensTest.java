/*
 * Checks that the privacy, user-agreement and ICP screens show the right top-bar title and body
 * text. The first two are started through PrivacyActivity.start from a bare host activity, and the
 * captured intent is then used to build them. The ICP screen is built from a plain explicit
 * intent.
 */
package jalrorio.com.wrstaju;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {
    /**
     * Builds the screen from the intent through its full start-up, then reads the QMUI top bar
     * title and the tv_content text.
     */
    private static void assertShows(Class<? extends Activity> screen, Intent intent, String title, int text) {
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertEquals(a.getString(text), ((TextView) a.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void privacyByTypeAndIcpShowTheirTexts() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // Type 0 gives the privacy policy and 1 the user agreement. getNextStartedActivity removes
        // the intent it returns, so each start is read exactly once.
        PrivacyActivity.start(host, 0);
        assertShows(PrivacyActivity.class, shadowOf(host).getNextStartedActivity(), "隐私政策", R.string.privacy_policy);
        PrivacyActivity.start(host, 1);
        assertShows(PrivacyActivity.class, shadowOf(host).getNextStartedActivity(), "用户协议", R.string.user_agreement);
        assertShows(IcpActivity.class, new Intent(host, IcpActivity.class), "ICP备案", R.string.icp_notice);
    }
}
