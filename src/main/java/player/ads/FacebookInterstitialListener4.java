package player.ads;

import AC.AdTracker;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model2.Episode;

/**
 * Facebook listener for an episode row. Dismissing the ad plays the stored episode at the stored
 * index with the stored context. An error does the same, so a failed ad still starts playback;
 * clicks are ignored.
 */
public class FacebookInterstitialListener4 implements InterstitialAdListener {

    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final InterstitialAd ad;
    public final Episode item;
    public final int index;
    public final Context context;

    public FacebookInterstitialListener4(EpisodesAdapter.EpisodeViewHolder owner, InterstitialAd ad, Episode item,
        int index, Context context) {
        this.owner = owner;
        this.ad = ad;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override public void onInterstitialDisplayed(Ad ad) {

    }

    @Override public void onInterstitialDismissed(Ad ad) {
        owner.playEpisode(item, index, context);
    }

    @Override public void onError(Ad ad, AdError adError) {
        owner.playEpisode(item, index, context);
    }

    @Override public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = this.ad;
        AdTracker.trackAdLoaded();
    }

    @Override public void onAdClicked(Ad ad) {

    }

    @Override public void onLoggingImpression(Ad ad) {

    }
}
