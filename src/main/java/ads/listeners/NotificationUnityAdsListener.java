/*
 * Starts playback of the stored media on the notification launch screen when a Unity Ads show
 * completes. The failure, start and click callbacks do nothing.
 */
package ads.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationUnityAdsListener implements IUnityAdsShowListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationUnityAdsListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so skipped ads and fully watched ones both start
        // playback.
        activity.startPlayback(media);
    }
}
