/*
 * Receives AppLovin MAX ad view events for the anime details screen and ignores all of them: the
 * constructor keeps no reference to the activity and every callback body is empty, so load,
 * display, click, expand and failure events change nothing.
 */
package app.ui.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lordalix.ui.animes.AnimeDetailsActivity;

public class AnimeDetailsAdListener implements MaxAdViewAdListener {
    public AnimeDetailsAdListener(AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
