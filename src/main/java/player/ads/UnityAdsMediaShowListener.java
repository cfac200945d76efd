/*
 * Reacts to the show outcome of a Unity interstitial placed before a live channel, passing the
 * held adapter and media to LiveTvAdapter.startPlayback.
 */
package player.ads;

import com.lordalix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Starts the live channel once the Unity interstitial before it has been shown.
 */
public class UnityAdsMediaShowListener implements IUnityAdsShowListener {
    public final LiveTvAdapter adapter;
    public final Media media;

    public UnityAdsMediaShowListener(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // This runs whatever the completion state is, so a skipped ad starts the channel just as a
        // completed one does. A show failure only reaches the empty method below.
        LiveTvAdapter.startPlayback(adapter, media);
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
}
