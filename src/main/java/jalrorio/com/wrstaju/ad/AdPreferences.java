/*
 * Reads and writes a single boolean in the private "ad" preferences file, reached through
 * App.getInstance(), so the app instance must be set before either method runs.
 */
package jalrorio.com.wrstaju.ad;

import android.content.Context;
import android.content.SharedPreferences;

import jalrorio.com.wrstaju.App;

/**
 * Ads are an outside service, not rebuilt here: a stand-in that only keeps the personal-ad switch,
 * in SharedPreferences so it lasts across starts. It is on until turned off.
 */
public class AdPreferences {
    private static final String NAME = "ad";
    private static final String KEY_PERSONAL_AD = "personal_ad";

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isPersonalAdEnabled() {
        // The default is true, so a fresh install or cleared app data reports personal ads as
        // enabled.
        return prefs().getBoolean(KEY_PERSONAL_AD, true);
    }

    public static void setPersonalAdEnabled(boolean enabled) {
        // apply() writes to disk in the background, and a read right after it already sees the new
        // value.
        prefs().edit().putBoolean(KEY_PERSONAL_AD, enabled).apply();
    }
}
