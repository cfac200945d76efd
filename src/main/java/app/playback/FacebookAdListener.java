/*
 * Opens a search result after a Facebook interstitial, using the same kind routing as
 * AppodealRewardedListener.openAfterReward. Loading an ad is only reported to AdTracker.
 */
package app.playback;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.Media;

/** The Facebook ad of a search card's watch-ads gate: once it was closed, the title opens. */
public class FacebookAdListener implements InterstitialAdListener {
    public final MediaAdapter.CastAdHolder holder;
    public final InterstitialAd ad;
    public final String type;
    public final Media media;

    public FacebookAdListener(MediaAdapter.CastAdHolder holder, InterstitialAd ad, String type, Media media) {
        this.holder = holder;
        this.ad = ad;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        AdTracker.onLoaded();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        // Closing the interstitial is what opens the title; being displayed does nothing.
        AppodealRewardedListener.openAfterReward(holder, type, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    @Override
    public void onError(Ad failed, AdError error) {
        // An ad error opens the title too, so a failed ad still lets the title open.
        AppodealRewardedListener.openAfterReward(holder, type, media);
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad shown) {
    }
}
