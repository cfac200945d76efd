/*
 * Ties a Vungle ad play to one media item on the notification launch screen. Reaching the end of
 * the ad or hitting an error both lead to startPlayback, so the user reaches the media either way.
 * No path calls the tracker.
 */
package ads.listeners;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback for the notification launch screen. Only the three-argument onAdEnd and
 * onError start playback.
 */
public class NotificationVunglePlayListener implements PlayAdCallback {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationVunglePlayListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

        // Neither completed nor isCTAClicked is checked, so an ad closed early still starts
        // playback.
        activity.startPlayback(media);
    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {
        // An error during play also starts playback, so a broken ad does not keep the user from
        // the media.
        activity.startPlayback(media);
    }

    @Override
    public void onAdViewed(String id) {

    }
}
