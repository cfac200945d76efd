package player.ads;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lordalix.data.local.entity.Media;

/**
 * Playback is tied to onAdHidden, so the media starts only after the interstitial closes. Load
 * failures start nothing from this listener; a display failure starts the media directly.
 */
public class MaxInterstitialListener implements MaxAdListener {

    public final MediaAdapter.MediaViewHolder outer;
    public final Media media;

    public MaxInterstitialListener(MediaAdapter.MediaViewHolder outer, Media media) {
        this.outer = outer;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

        MediaAdapter.playMedia(this.outer.adapter, media);
        MaxInterstitialAd interstitial = this.outer.adapter.maxInterstitial;
        AdTracker.track();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        MediaAdapter.playMedia(this.outer.adapter, media);
    }
}
