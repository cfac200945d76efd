/*
 * AppLovin MAX banner listener in which every callback is empty, so loads, failures, clicks and
 * expand or collapse events change nothing on screen.
 */
package ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public class BannerAdListener implements MaxAdViewAdListener {

    /**
     * The activity argument is neither stored nor used, so the listener keeps no reference to the
     * screen.
     */
    public BannerAdListener(MovieDetailsActivity activity){}

    @Override
    public void onAdLoaded(final MaxAd ad) {

    }


    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {}



    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}

    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}
}
