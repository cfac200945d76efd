/*
 * AppLovin MAX interstitial listener tied to one live TV row and its media. It starts playback of
 * that media through the row's adapter once the ad is dismissed or cannot be shown, and ignores
 * load, display and click events.
 */
package player.ads;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lordalix.data.local.entity.Media;

public class MaxInterstitialListener2 implements MaxAdListener {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public MaxInterstitialListener2(LiveTvAdapter.LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    /**
     * Playback starts when the interstitial is dismissed, or at once if it fails to display.
     * A failed load never starts it.
     */
    @Override
    public void onAdHidden(final MaxAd ad) {
        // Playback is requested before tracking, so the tracking call runs only after the playback
        // call returns.
        LiveTvAdapter.startPlayback(owner.adapter, media);
        MaxInterstitialAd interstitialAd = owner.adapter.applovinAd;
        AdTracker.track();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Tracking is skipped on this path.
        LiveTvAdapter.startPlayback(owner.adapter, media);
    }
}
