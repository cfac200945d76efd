/*
 * Unity Ads show listener that binds one media to its row when the ad finishes showing; start,
 * click and failure events are ignored.
 */
package player.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.local.entity.Media;

public class UnityShowListener2 implements IUnityAdsShowListener {
    public final Media media;
    public final PlayerMediaRow callback;

    public UnityShowListener2(PlayerMediaRow callback, Media media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Every completion state binds, skipped included; a failed show never does.
        callback.bindMedia(media);
    }
}
