/*
 * Waits on a Facebook interstitial placed before an episode, then asks the owning
 * AdsHost.AdRewardController to play that episode at its position. Dismissal and error both lead
 * to playback, and a load is reported to AdTracker. Display, click and impression events do
 * nothing.
 */
package app.ui.handlers;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.model.episode.LatestEpisodes;

/**
 * Interstitial ad listener that triggers playback after dismissal.
 */
public class InterstitialDismissListener implements InterstitialAdListener {

    public final AdsHost.AdRewardController owner;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;
    /**
     * Passed unchanged to owner.playEpisode together with the episode.
     */
    public final int position;

    public InterstitialDismissListener(AdsHost.AdRewardController owner,
                                       InterstitialAd ad,
                                       LatestEpisodes episode,
                                       int position) {
        this.owner = owner;
        this.ad = ad;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = this.ad;
        // Only records the load; nothing here shows the ad, so playback waits for dismissal or an
        // error.
        AdTracker.onInterstitialLoaded();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Playback starts after dismissal. An error starts it too, so a failed ad still plays the
     * episode.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.playEpisode(episode, position);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        owner.playEpisode(episode, position);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
