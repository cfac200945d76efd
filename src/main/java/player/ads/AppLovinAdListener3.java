/*
 * Passes AppLovin MAX interstitial events for one episode row on to EpisodeViewHolder.playEpisode,
 * using the episode, position and context captured when the listener was built.
 */
package player.ads;

import AC.AdTracker;

import android.content.Context;

import app.model2.Episode;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * AppLovin MAX listener for an episode row. onAdHidden starts the episode, and so does a failed
 * display; a failed load never starts playback from here.
 */
public class AppLovinAdListener3 implements MaxAdListener {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final Episode source;
    /**
     * The adapter position at construction time, passed unchanged to playEpisode even if the row
     * has since moved.
     */
    public final int position;
    public final Context context;

    /**
     * All four values are fixed here, so one listener serves one episode tap.
     */
    public AppLovinAdListener3(EpisodesAdapter.EpisodeViewHolder callback, Episode source, int position, Context context) {
        this.callback = callback;
        this.source = source;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Playback starts before AdTracker.track is called.
        callback.playEpisode(source, position, context);
        MaxInterstitialAd interstitialAd = callback.outer.maxInterstitialAd;
        AdTracker.track();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        callback.playEpisode(source, position, context);
    }
}
