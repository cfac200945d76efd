package app.ui.callbacks;

import AC.AdsHelper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.lordalix.ui.animes.AnimeDetailsActivity;

/**
 * Only the ready callback acts: it reads the interstitial placement and calls AdsHelper.skipAd().
 * Load failures, show results, open, close and clicks are ignored.
 */
public class AnimeInterstitialListener implements InterstitialListener {

    public final AnimeDetailsActivity activity;

    public AnimeInterstitialListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }
    @Override
    public void onInterstitialAdReady() {
        this.activity.settingsManager.get().getIronsourceInterstitialPlacement();
        AdsHelper.skipAd();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
