/*
 * Listens to an Audience Network interstitial on the series details screen. Dismissing the ad and
 * any error both resume the series from the captured history and media, so the user reaches the
 * content whether or not the ad shows. A finished load only reports to AdTracker; showing the ad
 * is left to whoever holds the interstitial.
 */
package app.ads2;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class FacebookSerieAdListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final History history;
    public final Media media;

    public FacebookSerieAdListener(
            SerieDetailsActivity activity,
            InterstitialAd interstitialAd,
            History history, Media media
    ) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Not implemented
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors at load time and at show time both arrive here, so playback can start without any
        // ad having appeared.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd loadedAd = this.interstitialAd;
        AdTracker.onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Not implemented
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Not implemented
    }
}
