/*
 * Satisfies Facebook's AdListener with empty handlers, so errors, loads, clicks and impressions
 * for an ad using it are all ignored. The activity passed to the constructor is not stored.
 */
package ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public class EmptyFacebookAdListener implements AdListener {
    public EmptyFacebookAdListener(MovieDetailsActivity movieDetailsActivity) {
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
