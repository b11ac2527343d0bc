package d.d.a.b;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.widget.Chronometer;

import d.d.a.a.a;

/**
 * Stand-in for the screen recorder library's recorder (d.d.a.b.b, not served by any registry).
 * Recording the screen is a device service, so this plain stand-in records nothing: it asks for
 * screen capture, posts the notification it is handed and keeps what it is told.
 */
public class b {

    private static final int REQUEST_CAPTURE = 1001;
    private static final int NOTIFICATION_ID = 1001;

    private static final b instance = new b();

    private a notificationFactory;
    private NotificationManager notificationManager;
    private int resultCode;
    private Intent captureData;
    private boolean flag1;
    private boolean flag2;
    private Chronometer chronometer;
    private boolean chronometerFlag;
    private d.d.a.a.b callback;
    private boolean recording;

    public static b e() {
        return instance;
    }

    public void f(a notificationFactory) {
        this.notificationFactory = notificationFactory;
    }

    /** Asks for screen capture and posts the notification of the factory handed to f. */
    public void h(Activity activity) {
        MediaProjectionManager projectionManager =
                (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CAPTURE);
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notificationFactory.a());
    }

    /** Keeps the capture grant that came back. */
    public void d(int requestCode, int resultCode, Intent data, boolean flag1, boolean flag2) {
        this.resultCode = resultCode;
        this.captureData = data;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    /** Starts recording: keeps the chronometer and the callback. */
    public void g(Chronometer chronometer, boolean flag, d.d.a.a.b callback) {
        this.chronometer = chronometer;
        this.chronometerFlag = flag;
        this.callback = callback;
        recording = true;
    }

    /** Drops the capture grant and the notification. */
    public void i() {
        resultCode = 0;
        captureData = null;
        cancelNotification();
    }

    /** Stops recording. */
    public void j(Activity activity) {
        recording = false;
        chronometer = null;
        callback = null;
        cancelNotification();
    }

    private void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }
}
