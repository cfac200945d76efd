/*
 * Starts ad-gated playback for a media item after an IronSource interstitial closes. Readiness
 * only reads the placement from remote config and notifies AdTracker, and closing calls
 * owner.playWithAds with the captured media. Load and show failures do nothing, so playback
 * follows only a close.
 */
package player.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.lordalix.data.local.entity.Media;

import AC.AdTracker;

public class IronSourceAdListener implements InterstitialListener {
    public final MediaAdsAdapter owner;
    public final Media media;

    public IronSourceAdListener(MediaAdsAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onInterstitialAdReady() {
        // Needs owner.remoteConfig and its settings to be present, or this throws before AdTracker
        // hears the ad is ready.
        owner.remoteConfig.getSettings().getInterstitialPlacement();
        AdTracker.onInterstitialReady();
    }

    @Override public void onInterstitialAdLoadFailed(IronSourceError error) {}
    @Override public void onInterstitialAdOpened() {}
    @Override public void onInterstitialAdClosed() {
        owner.playWithAds(media);
    }
    @Override public void onInterstitialAdShowFailed(IronSourceError error) {}
    @Override public void onInterstitialAdClicked() {}
    @Override public void onInterstitialAdShowSucceeded() {}
}
