/*
 * Appnext ad-load callback kept as one shared instance. adLoaded only reads the reward
 * controller's counter, so a loaded ad changes no state.
 */
package app.ui.handlers;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    public static final AppnextAdLoadedListener instance = new AppnextAdLoadedListener();
    /**
     * Both constants point to the same object.
     */
    public static final AppnextAdLoadedListener INSTANCE = instance;

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // The counter is read but its value is not used.
        int counter = AdsHost.AdRewardController.adCounter;
    }
}
