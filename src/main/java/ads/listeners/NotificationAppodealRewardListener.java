/*
 * Starts playback on the notification launch screen once an Appodeal rewarded video finishes or
 * cannot be shown. Both outcomes make the same startPlayback call with the stored media, and
 * neither path calls the tracker.
 */
package ads.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Appodeal rewarded-video callbacks for the notification launch screen. Only
 * onRewardedVideoFinished and onRewardedVideoShowFailed act.
 */
public class NotificationAppodealRewardListener implements RewardedVideoCallbacks {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationAppodealRewardListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {
        // A failed show still starts playback, so the user is not blocked by an ad that cannot
        // display.
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // Neither argument is read; finishing alone is enough to continue to playback.
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
