/*
 * Base for tab pages that may show an ad before an action: showAd() calls onAdClosed() directly,
 * so whatever a subclass puts there runs at once, inside the same call. showBanner and showFeedAd
 * leave the containers they are given untouched.
 */
package jalrorio.com.wrstaju.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import jalrorio.com.wrstaju.base.BaseFragment;

/**
 * Ads are an outside service, not rebuilt here: a stand-in. showAd() shows no ad and goes straight
 * to onAdClosed(); the banner and feed containers stay empty.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        onAdClosed();
    }

    /**
     * Runs after the ad; pages override it to act on the tap that asked for the ad.
     */
    protected void onAdClosed() {
    }

    protected void showBanner(ViewGroup... containers) {
    }

    protected void showFeedAd(FrameLayout container) {
    }
}
