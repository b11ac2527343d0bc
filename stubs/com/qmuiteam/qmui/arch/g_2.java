package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI arch's swipe-back activity manager (com.qmuiteam:arch, not served by any
 * registry; obfuscated there as "g_2"): d keeps the application it is handed.
 */
public class g_2 {

    private static Application application;

    public static void d(Application application) {
        g_2.application = application;
    }
}
