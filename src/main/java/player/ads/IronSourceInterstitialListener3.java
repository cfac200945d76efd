/*
 * Relays IronSource interstitial events for one episode row. When an ad is ready it reads the
 * interstitial placement from the owning adapter's settings and calls AdTracker.track; when the ad
 * closes it plays the episode captured at construction. Failed loads, failed shows, opens and
 * clicks do nothing here.
 */
package player.ads;

import AC.AdTracker;

import android.content.Context;

import app.model2.Episode;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener3 implements InterstitialListener {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final Episode source;
    public final int position;
    public final Context context;

    public IronSourceInterstitialListener3(EpisodesAdapter.EpisodeViewHolder callback, Episode source, int position, Context context) {
        this.callback = callback;
        this.source = source;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement value is read and not kept; AdTracker.track follows.
        callback.outer.settingsHolder.getSettings().getIronsourceInterstitialPlacement();
        AdTracker.track();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        // The only event in this listener that starts the episode.
        callback.playEpisode(source, position, context);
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
