/*
 * Interstitial ad listener that loads one episode once the ad is out of the way. Dismissal and
 * error both call `owner.loadEpisode` with the episode given at construction. A successful load
 * only notifies `AdTracker`, and clicks, impressions and display do nothing.
 */
package app.ui.handlers;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.model.episode.LatestEpisodes;

public class InterstitialDismissListener2 implements InterstitialAdListener {

    public final AdController.AdCallback owner;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;


    public InterstitialDismissListener2(AdController.AdCallback owner, InterstitialAd ad, LatestEpisodes episode) {

        this.owner = owner;

        this.ad = ad;

        this.episode = episode;
    }


    @Override
    public void onInterstitialDismissed(Ad paramAd) {

        // Called after the user closes the interstitial, so the episode loads only once the ad is
        // gone.
        this.owner.loadEpisode(this.episode);

    }


    /**
     * A failed ad loads the episode too, so the user is not left waiting.
     */
    @Override
    public void onError(Ad paramAd, AdError paramAdError) {

        this.owner.loadEpisode(this.episode);

    }


    @Override
    public void onAdLoaded(Ad paramAd) {

        InterstitialAd loadedAd = this.ad;

        AdTracker.onAdLoaded();
    }


    @Override
    public void onAdClicked(Ad paramAd) {

    }


    @Override
    public void onLoggingImpression(Ad paramAd) {

    }


    @Override
    public void onInterstitialDisplayed(Ad paramAd) {

    }
}
