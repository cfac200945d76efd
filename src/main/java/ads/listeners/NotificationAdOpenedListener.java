/*
 * Supplies shared appnext open callbacks, selected by type. Only the default case has an effect:
 * it resets a shared ad status field.
 */
package ads.listeners;

import com.appnext.core.callbacks.OnAdOpened;

import app.common.AppUtils;

public final class NotificationAdOpenedListener implements OnAdOpened {
    public static final NotificationAdOpenedListener NOTIFICATION_LAUNCH = new NotificationAdOpenedListener(0);
    public static final NotificationAdOpenedListener MEDIA_ADAPTER = new NotificationAdOpenedListener(1);
    public static final NotificationAdOpenedListener EMPTY = new NotificationAdOpenedListener(2);
    public static final NotificationAdOpenedListener COMMON = new NotificationAdOpenedListener(3);
    public static final NotificationAdOpenedListener INSTANCE_ONE = MEDIA_ADAPTER;
    public static final NotificationAdOpenedListener INSTANCE_TWO = COMMON;
    public final int type;

    public NotificationAdOpenedListener(int type) {
        this.type = type;
    }

    @Override
    public final void adOpened() {
        switch (type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                // Reached by type 3 and by any value outside 0 to 2. COMMON and its alias
                // INSTANCE_TWO therefore reset the static AppUtils.adStatus to 0 whenever an ad
                // opens; the other instances leave it untouched.
                AppUtils.adStatus = 0;
                return;
        }
    }
}
