/*
 * IronSource interstitial listener tied to one live TV row and its media: it tracks the ad once it
 * is ready, and starts playback of that media through the row's adapter when the ad closes.
 */
package player.ads;

import AC.AdTracker;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.lordalix.data.local.entity.Media;

public class InterstitialCloseListener implements InterstitialListener {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public InterstitialCloseListener(LiveTvAdapter.LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        owner.adapter.adConfig.getSettings().getIronsourceInterstitial();
        // Readiness is tracked before the ad is shown.
        AdTracker.track();
    }

    @Override
    public void onInterstitialAdLoadFailed(final IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        // Only closing starts playback; the load and show failure callbacks are empty, so they
        // leave playback unstarted.
        LiveTvAdapter.startPlayback(owner.adapter, media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(final IronSourceError error) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
