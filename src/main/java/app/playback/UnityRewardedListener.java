/*
 * Listens to a rewarded ad shown for a search card and, when the show completes, opens the title
 * it was built for; failure, start and click do nothing, so a failed ad opens nothing.
 */
package app.playback;

import com.lordalix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** The UnityAds rewarded ad of a search card's watch-ads gate: once it was watched, the title opens. */
public class UnityRewardedListener implements IUnityAdsShowListener {
    public final MediaAdapter.CastAdHolder holder;
    public final String type;
    public final Media media;

    public UnityRewardedListener(MediaAdapter.CastAdHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The holder, type and media captured at construction go unchanged to the shared opening
        // routine.
        AppodealRewardedListener.openAfterReward(holder, type, media);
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
