/*
 * Supplies shared click callbacks for appnext ads. Every instance returns from adClicked without
 * doing anything, whatever its type, so a click never changes app state. Callers reuse the
 * constants instead of allocating a listener each time.
 */
package ads.listeners;

import com.appnext.core.callbacks.OnAdClicked;

// Shared appnext click callback; none of its callers react to a click.
public final class AdClickedListener implements OnAdClicked {
    public static final AdClickedListener NOTIFICATION_LAUNCH = new AdClickedListener(0);
    public static final AdClickedListener MEDIA_ADAPTER = new AdClickedListener(1);
    public static final AdClickedListener EMPTY = new AdClickedListener(2);
    public static final AdClickedListener COMMON = new AdClickedListener(3);
    /**
     * INSTANCE_ONE and INSTANCE_TWO are the same objects as MEDIA_ADAPTER and COMMON, not new
     * instances, so reference comparisons between them hold.
     */
    public static final AdClickedListener INSTANCE_ONE = MEDIA_ADAPTER;
    public static final AdClickedListener INSTANCE_TWO = COMMON;
    public final int type;

    public AdClickedListener(int type) {
        this.type = type;
    }

    @Override
    public final void adClicked() {
        switch (type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
