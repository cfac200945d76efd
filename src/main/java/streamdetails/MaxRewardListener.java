/*
 * Event listener for the AppLovin MAX banner on the live stream details screen. Every callback is
 * empty, so loads, clicks and failures change nothing on the screen.
 */
package streamdetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lordalix.ui.streaming.StreamingetailsActivity;

/**
 * The AppLovin MAX banner of the live stream details screen: its events need no handling.
 */
public class MaxRewardListener implements MaxAdViewAdListener {
    /**
     * Held but read by no callback below.
     */
    public final StreamingetailsActivity activity;

    public MaxRewardListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    /**
     * A banner that fails to load is left as it is, with no retry.
     */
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
}
