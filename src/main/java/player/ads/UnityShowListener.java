/*
 * Resumes playback of one media item after a Unity ad. A completed show calls the adapter's static
 * playMedia whatever its completion state. Failures, starts and clicks are ignored, so a failed
 * show does not start playback here.
 */
package player.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.local.entity.Media;

public class UnityShowListener implements IUnityAdsShowListener {

    public final MediaAdapter owner;
    public final Media media;

    public UnityShowListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState adsShowCompletionState) {
        MediaAdapter.playMedia(owner, media);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError adsShowError, String error) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }
}
