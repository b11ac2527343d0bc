/*
 * Tests the recording screen. With both permissions granted, the record button posts a
 * notification and starts an activity for result, and the result decides whether recording runs.
 * Without permissions it asks first and starts only once the grant arrives. icon reads the record
 * button's drawable resource, and notifications counts the posted notifications.
 */
package jalrorio.com.wrstaju;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import dshaio.vbwier.bnhiodk.R;
import jalrorio.com.wrstaju.activity.ScreenActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    /**
     * The order matters, because the requested permissions are compared in this order.
     */
    private static final String[] PERMS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private static int notifications() {
        Object nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf((NotificationManager) nm).size();
    }

    private static int icon(ScreenActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.qib_record)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recordStartsCaptureCountsAndStops() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        ScreenActivity a = Robolectric.setupActivity(ScreenActivity.class);
        View record = a.findViewById(R.id.qib_record);
        Chronometer time = a.findViewById(R.id.c_time);
        // The notification is posted on the click, before any capture result arrives.
        record.performClick();
        assertEquals(1, notifications());
        // An OK result switches the icon to pause.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(R.mipmap.ic_record_pause, icon(a));
        // A Chronometer ticks only while its window is visible. Forcing visibility lets 3.5 s of
        // idle time show 00:03.
        time.dispatchWindowVisibilityChanged(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", time.getText().toString());
        // A tap while recording stops it, restores the start icon and removes the notification.
        record.performClick();
        assertEquals(R.mipmap.ic_record_start, icon(a));
        assertEquals(0, notifications());
        record.performClick();
        // A cancelled result leaves no notification, and the next tap starts again and posts one.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, notifications());
        record.performClick();
        assertEquals(1, notifications());
    }

    @Test
    public void recordWaitsForPermissions() {
        ScreenActivity a = Robolectric.setupActivity(ScreenActivity.class);
        a.findViewById(R.id.qib_record).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(PERMS, asked.requestedPermissions);
        assertEquals(0, notifications());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        // Zero is PackageManager.PERMISSION_GRANTED, so this reports both permissions granted and
        // recording begins.
        a.onRequestPermissionsResult(asked.requestCode, PERMS, new int[]{0, 0});
        assertEquals(1, notifications());
        assertEquals(R.mipmap.ic_record_pause, icon(a));
    }
}
