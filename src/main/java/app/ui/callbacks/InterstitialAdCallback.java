/*
 * Listens to a Facebook interstitial placed before an episode plays and moves on to playback when
 * the ad closes. Errors take the same path as dismissal, so the episode starts whether or not the
 * ad was seen. usePosition chooses between the holder's startEpisode with a position and the
 * controller-level playEpisode.
 */
package app.ui.callbacks;

import AC.AdsHelper;

import app.model2.Episode;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdCallback implements InterstitialAdListener {
    public final AdController.HistoryRecordTask onAdListener;
    public final InterstitialAd interstitialAd;
    public final boolean usePosition;
    public final Episode item;
    /**
     * Read only when usePosition is true.
     */
    public final int position;

    public InterstitialAdCallback(AdController.HistoryRecordTask onAdListener, InterstitialAd interstitialAd, boolean usePosition, Episode item, int position) {
        this.onAdListener = onAdListener;
        this.interstitialAd = interstitialAd;
        this.usePosition = usePosition;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (usePosition) {
            onAdListener.startEpisode(item, position);
        } else {
            AdController.playEpisode(onAdListener.outer, item);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Sending errors through the dismissal path keeps playback from stalling when the ad
        // cannot load or show.
        onInterstitialDismissed(ad);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = this.interstitialAd;
        AdsHelper.skipAdShow();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
