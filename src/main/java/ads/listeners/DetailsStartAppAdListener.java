/*
 * Counts StartApp ad loads for the details screen through AdTracker. A failed receive is ignored,
 * and neither callback touches the stored activity.
 */
package ads.listeners;

import AC.AdTracker;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public class DetailsStartAppAdListener implements AdEventListener {
    public final MovieDetailsActivity activity;

    public DetailsStartAppAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        AdTracker.trackLoaded();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {

    }
}
