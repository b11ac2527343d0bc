package tech.oom.idealrecorder;

import android.content.Context;

/**
 * Stand-in for IdealRecorder (tech.oom.idealrecorder, not served by any registry; obfuscated there
 * as "a"): l keeps the context it is handed.
 */
public class a {

    private static Context context;

    public static void l(Context context) {
        a.context = context;
    }
}
