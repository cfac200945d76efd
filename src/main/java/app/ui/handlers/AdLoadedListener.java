package app.ui.handlers;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    /**
     * Holds no state, so one shared instance serves every ad load.
     */
    public static final AdLoadedListener INSTANCE = new AdLoadedListener();

    // Nothing is done once the ad has loaded
    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
