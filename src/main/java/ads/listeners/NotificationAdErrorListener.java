/*
 * Shows each appnext error message as a short toast on the notification launch screen.
 */
package ads.listeners;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

public final class NotificationAdErrorListener implements OnAdError {
    public final MovieNotificationLaunchActivity activity;

    public NotificationAdErrorListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity) {
        this.activity = movieNotificationLaunchActivity;
    }

    @Override
    public final void adError(String str) {
        // The message goes through string concatenation, so a null str is shown as the text "null"
        // rather than passing null.
        Toast.makeText(this.activity, "" + str, Toast.LENGTH_SHORT).show();
    }
}
