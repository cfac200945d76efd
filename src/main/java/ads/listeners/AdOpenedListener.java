/*
 * Offers shared appnext open callbacks whose adOpened returns immediately for both type values, so
 * opening an ad has no effect here.
 */
package ads.listeners;

import com.appnext.core.callbacks.OnAdOpened;

// Shared appnext open callback; none of its callers react to an open.
public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener MOVIE_DETAILS = new AdOpenedListener(0);
    public static final AdOpenedListener DETAILS_CATALOG = new AdOpenedListener(1);
    /**
     * Alias of DETAILS_CATALOG rather than a separate instance.
     */
    public static final AdOpenedListener INSTANCE_ONE = DETAILS_CATALOG;
    public final int type;

    public AdOpenedListener(int type) {
        this.type = type;
    }

    @Override
    public final void adOpened() {
        switch (type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
