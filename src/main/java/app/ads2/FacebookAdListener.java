/*
 * Facebook ad listener whose callbacks are all empty. The constructor does not store the activity
 * it receives, so load, click, impression and error events cause no change.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class FacebookAdListener implements AdListener {
    public FacebookAdListener(SerieDetailsActivity activity) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
