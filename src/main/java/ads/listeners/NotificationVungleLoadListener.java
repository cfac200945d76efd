/*
 * Receives Vungle load results for the notification launch screen. The constructor keeps no
 * reference to the activity and both callbacks are empty, so a load success or error changes
 * nothing here.
 */
package ads.listeners;

import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class NotificationVungleLoadListener implements LoadAdCallback {

    public NotificationVungleLoadListener(MovieNotificationLaunchActivity activity) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }
}
