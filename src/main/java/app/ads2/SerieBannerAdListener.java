/*
 * Receives AppLovin MAX banner events for the series screen and ignores every one of them.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class SerieBannerAdListener implements MaxAdViewAdListener {
    /**
     * The activity is accepted but not stored, so no callback can reach the screen.
     */
    public SerieBannerAdListener(SerieDetailsActivity activity) {
        // Não usado
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Não usado
    }

    /**
     * A failed load is ignored too, so no retry or fallback starts from here.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Não usado
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Não usado
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Não usado
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Não usado
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // Não usado
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        // Não usado
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        // Não usado
    }
}
