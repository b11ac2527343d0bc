package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI arch's swipe-back activity manager (com.qmuiteam:arch, not served by any
 * registry): init keeps the application it is handed.
 */
public class QMUISwipeBackActivityManager {

    private static Application application;

    public static void init(Application application) {
        // Only stores the application, unlike QMUI, whose init registers activity lifecycle
        // callbacks to track open activities.
        QMUISwipeBackActivityManager.application = application;
    }
}
