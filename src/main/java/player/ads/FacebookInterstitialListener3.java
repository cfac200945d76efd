/*
 * Listens to a Facebook ads SDK interstitial and carries the row holder, episode, index and
 * context needed to go on afterwards. Loading is only reported to AdTracker.trackLoaded, and
 * clicks, impressions and display take no action; dismissal or an error calls the row's
 * playEpisode, so the episode starts whether the ad was seen or failed.
 */
package player.ads;

import AC.AdTracker;

import android.content.Context;

import app.model2.Episode;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final EpisodesAdapter.EpisodeViewHolder episodeHandler;
    public final InterstitialAd interstitialAd;
    public final Episode episode;
    public final int index;
    public final Context context;

    public FacebookInterstitialListener3(final EpisodesAdapter.EpisodeViewHolder episodeHandler, final InterstitialAd ad, final Episode episode, final int index, final Context context) {
        this.episodeHandler = episodeHandler;
        this.interstitialAd = ad;
        this.episode = episode;
        this.index = index;
        this.context = context;
    }

    /**
     * Records the load through AdTracker.trackLoaded; this method does not show the ad.
     */
    public void onAdLoaded(final Ad ad) {
        InterstitialAd ad2 = interstitialAd;
        AdTracker.trackLoaded();

    }

    public void onAdClicked(final Ad ad) {
    }

    public void onLoggingImpression(final Ad ad) {
    }

    public void onInterstitialDisplayed(final Ad ad) {
    }

    /**
     * Dismissal and error continue to the episode. The loaded and displayed callbacks do not call
     * playEpisode.
     */
    public void onInterstitialDismissed(final Ad ad) {
        episodeHandler.playEpisode(episode, index, context);
    }

    public void onError(final Ad ad, final AdError adError) {
        episodeHandler.playEpisode(episode, index, context);
    }
}
