/*
 * Interstitial listener that shows the ad as soon as it loads and marks the history entry watched
 * when the user dismisses it. It shows the InterstitialAd it was built with, not the Ad argument.
 * Errors, clicks and impressions do nothing, so a failed load never marks the entry.
 */
package app.playback2;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.History;

public class InterstitialDismissListener implements InterstitialAdListener {
    public final NewReleasesObserver.HistoryItemHolder owner;
    public final InterstitialAd interstitialAd;
    public final History history;

    public InterstitialDismissListener(NewReleasesObserver.HistoryItemHolder holder, InterstitialAd interstitialAd, History history) {
        this.owner = holder;
        this.interstitialAd = interstitialAd;
        this.history = history;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.markWatched(history);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing the ad from the load callback means it appears whenever loading finishes;
        // trackShown then records the display.
        InterstitialAd loadedAd = interstitialAd;
        loadedAd.show();
        AdTracker.trackShown();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
