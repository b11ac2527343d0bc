/*
 * One shared instance, created when the class loads and handed out by getInstance(); init and
 * setAutoShow return without any effect.
 */
package jalrorio.com.wrstaju.ad;

import android.app.Activity;

/**
 * Ads are an outside service, not rebuilt here: a stand-in whose calls do nothing, as no ad is
 * ever shown.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
    }

    public void setAutoShow(boolean autoShow) {
    }
}
