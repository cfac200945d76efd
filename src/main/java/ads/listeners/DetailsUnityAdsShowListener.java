/*
 * Resumes the details screen's flow after a Unity Ads show. On completion, rewardFlag chooses
 * between playing the media and opening its downloads dialog. The failure, start and click
 * callbacks do nothing.
 */
package ads.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public class DetailsUnityAdsShowListener implements IUnityAdsShowListener {
    public final MovieDetailsActivity activity;
    public final boolean rewardFlag;
    public final Media media;

    public DetailsUnityAdsShowListener(MovieDetailsActivity activity, boolean rewardFlag, Media media) {
        this.activity = activity;
        this.rewardFlag = rewardFlag;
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
        // The completion state is not checked, so a skipped ad continues the same way as one
        // watched to the end.
        if (rewardFlag)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);
    }
}
