package com.mask.mediaprojection.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.widget.Chronometer;

import com.mask.mediaprojection.interfaces.MediaProjectionNotificationEngine;
import com.mask.mediaprojection.interfaces.MediaRecorderCallback;

/**
 * Stand-in for the screen recorder library's helper (com.mask.mediaprojection, not served by any
 * registry). Recording the screen is a device service, so this plain stand-in records nothing: it
 * asks for screen capture, posts the notification it is handed and keeps what it is told.
 */
public class MediaProjectionHelper {

    private static final int REQUEST_CAPTURE = 1001;
    private static final int NOTIFICATION_ID = 1001;

    private static final MediaProjectionHelper instance = new MediaProjectionHelper();

    private MediaProjectionNotificationEngine notificationEngine;
    private NotificationManager notificationManager;
    private int resultCode;
    private Intent captureData;
    private boolean isScreenCapture;
    private boolean isMediaRecorder;
    private Chronometer chronometer;
    private boolean chronometerFlag;
    private MediaRecorderCallback callback;
    private boolean recording;

    public static MediaProjectionHelper getInstance() {
        return instance;
    }

    public void setNotificationEngine(MediaProjectionNotificationEngine notificationEngine) {
        this.notificationEngine = notificationEngine;
    }

    /** Asks for screen capture and posts the notification of the engine it was handed. */
    public void startService(Activity activity) {
        MediaProjectionManager projectionManager =
                (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CAPTURE);
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notificationEngine.getNotification());
    }

    /** Keeps the capture grant that came back. */
    public void createVirtualDisplay(int requestCode, int resultCode, Intent data,
                                     boolean isScreenCapture, boolean isMediaRecorder) {
        this.resultCode = resultCode;
        this.captureData = data;
        this.isScreenCapture = isScreenCapture;
        this.isMediaRecorder = isMediaRecorder;
    }

    /** Starts recording: keeps the chronometer and the callback. */
    public void startMediaRecorder(Chronometer chronometer, boolean flag, MediaRecorderCallback callback) {
        this.chronometer = chronometer;
        this.chronometerFlag = flag;
        this.callback = callback;
        // Only stores its arguments: nothing is recorded and onSuccess is never called, whereas
        // the library's recorder hands the recorded file to this callback.
        recording = true;
    }

    /** Stops the recorder: drops the capture grant and the notification. */
    public void stopMediaRecorder() {
        resultCode = 0;
        captureData = null;
        cancelNotification();
    }

    /** Stops the capture service: recording ends and the notification goes. */
    public void stopService(Activity activity) {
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
