/*
 * Starts playback of one media item, captured at construction, when a Unity Ads show completes;
 * clicks, show starts and show failures are left empty.
 */
package streamdetails;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

public class UnityAdsRewardListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowClick(String str) {
    }

    /**
     * A failed show never reaches playMedia, so this listener starts playback only after the ad
     * has run to its end or been skipped.
     */
    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowStart(String str) {
    }

    public UnityAdsRewardListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad starts playback just as a fully
        // watched one does.
        this.activity.playMedia(this.media);
    }
}
