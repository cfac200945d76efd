/*
 * Drives an interstitial shown before an episode plays, and keeps the episode, its index and the
 * context needed to start it later. When the ad is ready, the listener reads the configured
 * interstitial placement from the adapter's settings and records the event. Closing the ad calls
 * the holder's playEpisode with the stored values. Load failures, show failures, opening and
 * clicks do nothing, so playback here waits for the ad to close.
 */
package player.ads;

import AC.AdTracker;

import android.content.Context;

import app.model2.Episode;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final EpisodesAdapter.EpisodeViewHolder handler;
    public final Episode source;
    public final int index;
    public final Context context;

    public IronSourceInterstitialListener(EpisodesAdapter.EpisodeViewHolder handler,
                                   Episode source, int index, Context context) {
        this.handler = handler;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onInterstitialAdReady() {
        handler.adapter.settingsHolder.getSettings().getIronsourceInterstitialPlacement();
        AdTracker.track();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdClosed() {
        handler.playEpisode(source, index, context);
    }
}
