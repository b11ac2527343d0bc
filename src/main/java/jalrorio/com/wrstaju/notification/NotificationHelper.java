/*
 * Lazily created singleton that registers two notification channels and hands out pre-filled
 * notification builders. The holder class creates the instance on the first getInstance call. On
 * Android O and later, the constructor then registers the channels through App.getInstance(), so
 * the application must have finished onCreate first. Callers take a builder from createBuilder or
 * createSystemBuilder, add their content and post it themselves.
 */
package jalrorio.com.wrstaju.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.App;

public class NotificationHelper {
    private NotificationHelper() {
        this.createDefaultChannels();
    }

    private void createDefaultChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.createChannel("other", "其他消息", NotificationManager.IMPORTANCE_MIN, false);
            // "other" has minimal importance and no badge, while "system" has high importance and
            // may badge; re-registering an existing id does not change its importance.
            this.createChannel("system", "系统通知", NotificationManager.IMPORTANCE_HIGH, true);
        }

    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(String id, String name, int importance, boolean canShowBadge) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setShowBadge(canShowBadge);
        NotificationManager notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

    }

    public static NotificationHelper getInstance() {
        return NotificationHelper.InstanceHolder.instance;
    }

    public NotificationCompat.Builder createBuilder(String channelId) {
        Context context = App.getInstance();
        // Sets the app name as title and the current time, and uses the launcher icon both as the
        // small icon and, decoded, as the large bitmap.
        return (new NotificationCompat.Builder(context, channelId)).setContentTitle(context.getString(R.string.app_name)).setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
    }

    public NotificationCompat.Builder createSystemBuilder() {
        return this.createBuilder("system");
    }

    private static class InstanceHolder {
        private static final NotificationHelper instance = new NotificationHelper();
    }
}
