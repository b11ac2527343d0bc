package com.mask.mediaprojection.interfaces;

import android.app.Notification;

/**
 * Stand-in for the screen recorder library's notification engine (com.mask.mediaprojection, not
 * served by any registry): makes the notification shown while capturing.
 */
public interface MediaProjectionNotificationEngine {
    Notification getNotification();
}
