/*
 * Provides shared appnext load callbacks; every type value returns at once, so the placement
 * string and creative type are ignored. Callers reuse one constant per screen instead of creating
 * new listeners.
 */
package ads.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

// Shared appnext load callback; none of its callers react to a load.
public final class NotificationAdLoadedListener implements OnAdLoaded {
    public static final NotificationAdLoadedListener NOTIFICATION_LAUNCH = new NotificationAdLoadedListener(0);
    public static final NotificationAdLoadedListener MEDIA_ADAPTER = new NotificationAdLoadedListener(1);
    public static final NotificationAdLoadedListener EMPTY = new NotificationAdLoadedListener(2);
    public static final NotificationAdLoadedListener COMMON = new NotificationAdLoadedListener(3);
    /**
     * INSTANCE_ONE and INSTANCE_TWO reuse MEDIA_ADAPTER and COMMON, so the class holds four
     * distinct objects, not six.
     */
    public static final NotificationAdLoadedListener INSTANCE_ONE = MEDIA_ADAPTER;
    public static final NotificationAdLoadedListener INSTANCE_TWO = COMMON;
    public final int type;

    public NotificationAdLoadedListener(int type) {
        this.type = type;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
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
