/*
 * Listens to an interstitial from the MAX mediation library for one media view holder and its
 * media. Only two events act: when the ad is hidden and when it fails to display, the holder's
 * adapter is asked to play the stored media, so the user reaches it either way. Hiding also
 * records the event with the ad tracker. Load, display and click events are ignored.
 */
package player.ads;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lordalix.data.local.entity.Media;

public class AppLovinAdListener implements MaxAdListener {
    public final MediaAdsAdapter.MediaViewHolder host;
    public final Media media;

    public AppLovinAdListener(MediaAdsAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Playback continues here once the ad closes; onAdDisplayFailed covers a failed display.
        host.adapter.playWithAds(media);
        MaxInterstitialAd interstitialAd = host.adapter.appLovinAd;
        AdTracker.track();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError  error) {
        host.adapter.playWithAds(media);
    }
}
