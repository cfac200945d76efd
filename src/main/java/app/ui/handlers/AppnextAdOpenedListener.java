package app.ui.handlers;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedListener implements OnAdOpened {
    /**
     * Holds no state, so this single instance can be reused for every registration.
     */
    public static final AppnextAdOpenedListener instance = new AppnextAdOpenedListener();
    public static final AppnextAdOpenedListener INSTANCE = instance;

    @Override
    public final void adOpened() {
        // The counter is read but its value is not used.
        int counter = AdsHost.AdRewardController.adCounter;
    }
}
