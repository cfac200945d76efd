/*
 * Shows an Appnext ad error as a short Toast on the episode details screen; concatenating with ""
 * turns a null error into the text "null".
 */
package app.ads2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdErrorListener implements OnAdError {
    public final EpisodeDetailsActivity activity;

    @Override
    public final void adError(String error) {
        EpisodeDetailsActivity activity = this.activity;
        Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
    }

    public EpisodeAdErrorListener(EpisodeDetailsActivity episodeDetailsActivity) {
        this.activity = episodeDetailsActivity;
    }
}
