/*
 * Listener for an AppLovin MAX rewarded ad. It turns the ad outcome into playback of one media
 * item, chosen by a string type code.
 */
package app.playback;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lordalix.data.local.entity.Media;

/**
 * onRewardedVideoCompleted and onAdDisplayFailed start playback; every other callback is empty. A
 * load failure therefore never starts playback.
 */
public class MaxRewardedListener implements MaxRewardedAdListener {
    public final MediaAdapter.CastAdHolder holder;
    public final String type;
    public final Media media;

    public MaxRewardedListener(MediaAdapter.CastAdHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Dispatch on the code: "0" calls playMovie, "1" playSerie, "2" playAnime and "streaming"
        // playStreaming. An unknown or null type skips playback but still reaches the tracking
        // call below.
        if ("0".equals(type)) {
            holder.playMovie(media);
        } else if ("1".equals(type)) {
            holder.playSerie(media);
        } else if ("2".equals(type)) {
            holder.playAnime(media);
        } else if ("streaming".equals(type)) {
            holder.playStreaming(media);
        }
        MaxRewardedAd rewardedAd = holder.watcher.applovinRewardedAd;
        // Tracking follows the dispatch, so it runs once per completed video whatever the type.
        AdTracker.track();
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure hands the same holder, type and media to
        // AppodealRewardedListener.openAfterReward instead of dispatching here.
        AppodealRewardedListener.openAfterReward(holder, type, media);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    public void onAdLoaded(MaxAd ad) {}

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {}

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {}
}
