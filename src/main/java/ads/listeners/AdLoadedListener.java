/*
 * Provides shared appnext load callbacks that receive the placement string and creative type and
 * ignore both. Each type value returns at once.
 */
package ads.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

// Shared appnext load callback; none of its callers react to a load.
public final class AdLoadedListener implements OnAdLoaded {
    public static final AdLoadedListener MOVIE_DETAILS = new AdLoadedListener(0);
    public static final AdLoadedListener DETAILS_CATALOG = new AdLoadedListener(1);
    /**
     * Alias for DETAILS_CATALOG, the same object rather than a third instance.
     */
    public static final AdLoadedListener INSTANCE_ONE = DETAILS_CATALOG;
    public final int type;

    public AdLoadedListener(int type) {
        this.type = type;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
