/*
 * Vungle load callback for the episode details screen; it ignores both load and error events and
 * does not keep the activity it receives.
 */
package app.ads2;

import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class EpisodeAdLoadCallback implements LoadAdCallback {
    public EpisodeAdLoadCallback(EpisodeDetailsActivity episodeDetailsActivity) {

    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
