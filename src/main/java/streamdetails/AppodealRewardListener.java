/*
 * Each instance binds one media item to the activity at construction and hands it to playMedia
 * from the two playback callbacks; every other callback is empty, so loading, showing, clicks,
 * expiry and closing change nothing here.
 */
package streamdetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

/**
 * Appodeal rewarded listener. Playback of the captured media starts only from
 * onRewardedVideoFinished or onRewardedVideoShowFailed.
 */
public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Media media;

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClicked() {
    }

    /**
     * The flag passed on close is ignored, so closing the ad alone never starts playback from this
     * listener.
     */
    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClosed(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShowFailed() {
        // Playback still starts when the video cannot be shown, so the media is not held back by
        // an ad that fails to appear.
        this.activity.playMedia(this.media);
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShown() {
    }

    public AppodealRewardListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFinished(double d, String str) {
        // The reward amount and currency are ignored; reaching the end of the video is enough to
        // start playback.
        this.activity.playMedia(this.media);
    }
}
