/*
 * Thin wrapper that opens the private preferences file once in the constructor and reuses it for
 * every read and write.
 */
package jalrorio.com.wrstaju.quiz;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the SharedPreferences file of the given name.
 */
public class PrefsHelper {
    private final SharedPreferences prefs;

    public PrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() writes in the background, and a getString right after it already returns the new
        // value.
        prefs.edit().putString(key, value).apply();
    }
}
