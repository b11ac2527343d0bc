/*
 * Drives a screen-recording screen where one button toggles recording, a chronometer shows elapsed
 * time, and the MediaProjectionHelper singleton does all capture work. A click checks storage and
 * audio permissions, then either stops recording (chronometer reset, service stopped, start icon)
 * or starts it (service started, recorder started) through the static bridge methods. The boolean
 * recording field decides which way each click goes, and only beginRecording and endRecording
 * change it. The capture result arrives in onActivityResult. It either builds the virtual display
 * and starts the chronometer, or ends recording when no data came back.
 */
package jalrorio.com.wrstaju.activity;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;

import com.mask.mediaprojection.interfaces.MediaProjectionNotificationEngine;
import com.mask.mediaprojection.interfaces.MediaRecorderCallback;
import com.mask.mediaprojection.utils.MediaProjectionHelper;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PermissionHelper;

import common.permission.util.PermissionUtils;

import dshaio.vbwier.bnhiodk.R;

import java.io.File;
import java.util.HashMap;

import jalrorio.com.wrstaju.App;
import jalrorio.com.wrstaju.notification.NotificationHelper;
import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.base.BaseActivity;

public final class ScreenActivity extends AdActivity {

    /**
     * Toggle state read by the click handler through isRecording; true between beginRecording and
     * endRecording.
     */
    private boolean recording;
    private View clickedView;
    private HashMap<Integer, View> viewCache;

    /**
     * Static bridges to private methods, the recording flag and the inherited activity and context
     * fields; the click and permission listeners below reach the activity through them.
     */
    public static final void invokeStartMediaRecorder(ScreenActivity activity) {
        activity.startMediaRecorder();
    }

    public static final void invokeBeginRecording(ScreenActivity activity) {
        activity.beginRecording();
    }

    public static final void invokeEndRecording(ScreenActivity activity) {
        activity.endRecording();
    }

    public static final boolean isRecording(ScreenActivity activity) {
        return activity.recording;
    }

    public static final BaseActivity getBaseActivity(ScreenActivity activity) {
        return activity.activity;
    }

    public static final Context getContext(ScreenActivity activity) {
        return activity.context;
    }

    public static final void setClickedView(ScreenActivity activity, View view) {
        activity.clickedView = view;
    }


    /**
     * Hands the c_time chronometer to the helper's recorder start; the callback's onSuccess
     * ignores the finished file, so nothing here reacts when a recording is saved.
     */
    private void startMediaRecorder() {
        Log.d("LuPinFragment", "doMediaRecorderStart");
        MediaProjectionHelper.getInstance().startMediaRecorder((Chronometer) findCachedViewById(R.id.c_time), true, new MediaRecorderCallback() {
            @Override
            public void onSuccess(File file) {
            }
        });
    }

    /**
     * The flag is set first, so the next click reads true through isRecording and takes the stop
     * branch; then the helper's service starts.
     */
    private void beginRecording() {
        recording = true;
        MediaProjectionHelper.getInstance().startService(this);
    }

    /**
     * Counterpart of beginRecording: clears the flag the click handler checks, then stops the
     * helper's service.
     */
    private void endRecording() {
        recording = false;
        MediaProjectionHelper.getInstance().stopService(this);
    }

    /**
     * Registers an engine that supplies the helper's notification: ongoing, with ticker and
     * content text both taken from R.string.service_start, and all default sound, vibration and
     * light flags.
     */
    private void setupNotification() {
        MediaProjectionNotificationEngine notificationEngine = new MediaProjectionNotificationEngine() {
            @Override
            public Notification getNotification() {
                String ticker = getString(R.string.service_start);
                Notification notification = NotificationHelper.getInstance().createSystemBuilder()
                        .setOngoing(true)
                        .setTicker(ticker)
                        .setContentText(ticker)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .build();
                return notification;
            }
        };
        MediaProjectionHelper.getInstance().setNotificationEngine(notificationEngine);
    }

    /**
     * Wires the record button, then registers the notification engine; it runs once, from
     * initView.
     */
    private void bindRecordButton() {
        ((QMUIAlphaImageButton) findCachedViewById(R.id.qib_record)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                setClickedView(ScreenActivity.this, v);
                // If either permission is missing, both are requested and the toggle runs later
                // inside onGranted, choosing stop or start from the recording flag at grant time
                // rather than at click time.
                if (!PermissionUtils.isGranted(getContext(ScreenActivity.this), Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !PermissionUtils.isGranted(getContext(ScreenActivity.this), Manifest.permission.RECORD_AUDIO)
                ) {
                    PermissionHelper.request(getBaseActivity(ScreenActivity.this),
                            App.getInstance().getString(R.string.permission_camera_storage), new PermissionHelper.OnGrantedListener() {
                        @Override
                        public final void onGranted() {
                            // Stop path: halt the chronometer, set its base to now so it reads
                            // zero, end recording, and show the start icon.
                            if (isRecording(ScreenActivity.this)) {
                                ((Chronometer) findCachedViewById(R.id.c_time)).stop();
                                ((Chronometer) findCachedViewById(R.id.c_time)).setBase(SystemClock.elapsedRealtime());
                                invokeEndRecording(ScreenActivity.this);
                                ((QMUIAlphaImageButton) findCachedViewById(R.id.qib_record))
                                        .setImageResource(R.mipmap.ic_record_start);
                            } else {
                                ((QMUIAlphaImageButton) findCachedViewById(R.id.qib_record))
                                        .setImageResource(R.mipmap.ic_record_pause);
                                // Start path sets the flag and starts the service before the
                                // recorder is started.
                                invokeBeginRecording(ScreenActivity.this);
                                invokeStartMediaRecorder(ScreenActivity.this);
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                } else if (isRecording(ScreenActivity.this)) {
                    ((Chronometer) findCachedViewById(R.id.c_time)).stop();
                    ((Chronometer) findCachedViewById(R.id.c_time)).setBase(SystemClock.elapsedRealtime());
                    invokeEndRecording(ScreenActivity.this);
                    ((QMUIAlphaImageButton) findCachedViewById(R.id.qib_record))
                            .setImageResource(R.mipmap.ic_record_start);
                } else {
                    // With both permissions held and no recording running, the same start order
                    // applies, but the icon is not changed here; handleRecordResult switches it to
                    // pause when capture data arrives.
                    invokeBeginRecording(ScreenActivity.this);
                    invokeStartMediaRecorder(ScreenActivity.this);
                }

            }
        });
        // Runs during initView, after the listener is set, so the engine is registered before any
        // click can start the service.
        this.setupNotification();
    }

    /**
     * Non-null data: the icon switches to pause, the helper builds the virtual display from the
     * request and result codes, the recorder starts, and the chronometer is reset to zero and
     * started. Null data ends recording and stops the recorder, undoing the earlier
     * beginRecording.
     */
    private void handleRecordResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            ((QMUIAlphaImageButton) findCachedViewById(R.id.qib_record)).setImageResource(R.mipmap.ic_record_pause);
            MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
            this.startMediaRecorder();
            ((Chronometer) findCachedViewById(R.id.c_time)).setBase(SystemClock.elapsedRealtime());
            ((Chronometer) findCachedViewById(R.id.c_time)).start();
        } else {
            this.endRecording();
            MediaProjectionHelper.getInstance().stopMediaRecorder();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_screen;
    }

    /**
     * The top bar gets a fixed title and a back button that finishes the activity.
     */
    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).setTitle("手机录屏");
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindRecordButton();
    }

    // Looks up a view once and keeps it for later calls.
    public View findCachedViewById(int id) {
        // The map is created on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A failed lookup stores null; get then returns null again, so the next call repeats
        // findViewById and only found views are reused. Example: two calls for R.id.c_time run
        // findViewById once.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes on to handleRecordResult after the base
        // class has seen it.
        super.onActivityResult(requestCode, resultCode, data);
        handleRecordResult(requestCode, resultCode, data);
    }
}
