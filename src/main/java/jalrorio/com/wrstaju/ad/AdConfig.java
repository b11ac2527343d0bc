/*
 * Static, mutable ad switches and a key string, shared by everything that reads them for the life
 * of the process.
 */
package jalrorio.com.wrstaju.ad;

/**
 * Ads are an outside service, not rebuilt here: a stand-in holding the ad switches and the Umeng
 * app key (a placeholder).
 */
public class AdConfig {
    public static boolean adDisabled = false;
    public static int adType = 1;
    public static String umengAppKey = "umeng_app_key";
}
