/*
 * Bridges a Facebook interstitial back to the episode list, holding the catalog entry, the ad
 * object, the target episode, its position and the showNext flag. Dismissal and error share one
 * path: a true showNext grants the reward for that episode and position, and a false one starts
 * its playback from the entry's catalog. A successful load only records a display through
 * AdTracker.
 */
package app.ads2;

import AC.AdTracker;

import app.model2.Episode;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Applies the reward or playback when the interstitial is dismissed or fails, not when it loads or
 * is displayed.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final LibraryCatalog.LibraryCatalogEntry handler;
    public final InterstitialAd ad;
    public final boolean showNext;
    public final Episode serie;
    public final int position;

    public FacebookInterstitialListener(LibraryCatalog.LibraryCatalogEntry handler, InterstitialAd ad, boolean showNext, Episode serie, int position) {
        this.handler = handler;
        this.ad = ad;
        this.showNext = showNext;
        this.serie = serie;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (showNext) {
            handler.grantReward(serie, position);
        } else LibraryCatalog.startPlayback(handler.catalog, serie);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Routing errors through the dismissal path means a failed ad still leads to the reward or
        // to playback.
        onInterstitialDismissed(ad);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd adLoaded = this.ad;
        AdTracker.trackDisplay();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
