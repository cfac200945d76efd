/*
 * Starts ad-gated playback of a media item once a Unity ad finishes showing. Only
 * onUnityAdsShowComplete calls owner.playWithAds. A show failure, start or click does nothing, so
 * a failed show doesn't start playback through this listener.
 */
package player.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.local.entity.Media;

public class UnityAdShowListener implements IUnityAdsShowListener {
    public final MediaAdsAdapter owner;
    public final Media media;

    public UnityAdShowListener(MediaAdsAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onUnityAdsShowFailure(String ad, UnityAds.UnityAdsShowError error, String msg) {}
    @Override public void onUnityAdsShowStart(String placementId) {}
    @Override public void onUnityAdsShowClick(String placementId) {}
    /**
     * Runs for every completion state, skipped or completed alike, since the state isn't checked.
     */
    @Override public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        owner.playWithAds(media);
    }
}
