package player.ads;

import AC.AdTracker;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.lordalix.data.local.entity.Media;

/**
 * Binds the held media on the owner row when the interstitial closes or fails to show. Load
 * failures are ignored. When an ad is ready, the placement setting is read and the load is
 * recorded.
 */
public class IronSourceAdListener2 implements InterstitialListener {

    public final PlayerMediaRow owner;
    public final Media media;

    public IronSourceAdListener2(PlayerMediaRow owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onInterstitialAdReady() {
        owner.settingsProvider().getSettings().getIronsourceInterstitialPlacement();
        AdTracker.trackAd();
    }

    @Override public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override public void onInterstitialAdOpened() {

    }

    @Override public void onInterstitialAdShowSucceeded() {

    }

    @Override public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        onInterstitialAdClosed();
    }

    @Override public void onInterstitialAdClicked() {

    }

    @Override public void onInterstitialAdClosed() {
        owner.bindMedia(media);
    }
}
