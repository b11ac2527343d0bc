package d.d.a.a;

import android.app.Notification;

/**
 * Stand-in for the screen recorder library's notification factory (d.d.a.a.a, not served by any
 * registry): makes the notification shown while capturing.
 */
public interface a {
    Notification a();
}
