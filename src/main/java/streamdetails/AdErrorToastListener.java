/*
 * Reports an ad failure to the user as a short toast on the streaming details screen, without
 * retrying the ad or starting playback.
 */
package streamdetails;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.lordalix.ui.streaming.StreamingetailsActivity;

public final class AdErrorToastListener implements OnAdError {
    public final StreamingetailsActivity activity;

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        streamingetailsActivity.getClass();
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        Toast.makeText(streamingetailsActivity, "" + str, Toast.LENGTH_SHORT).show();
    }

    public AdErrorToastListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }
}
