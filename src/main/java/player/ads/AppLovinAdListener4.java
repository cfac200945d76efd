package player.ads;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lordalix.data.local.entity.Media;

/**
 * When the interstitial is hidden, or fails to display, the held media is bound on the owner row.
 * Load failures are ignored, so playback does not follow them here.
 */
public class AppLovinAdListener4 implements MaxAdListener {

    public final PlayerMediaRow owner;
    public final Media media;

    public AppLovinAdListener4(PlayerMediaRow owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onAdLoaded(MaxAd ad) {

    }

    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override public void onAdDisplayed(MaxAd ad) {

    }

    @Override public void onAdHidden(MaxAd ad) {
        owner.bindMedia(media);
        MaxInterstitialAd interstitialAd = owner.maxInterstitial();
        AdTracker.trackAd();
    }

    @Override public void onAdClicked(MaxAd ad) {

    }

    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.bindMedia(media);
    }

}
