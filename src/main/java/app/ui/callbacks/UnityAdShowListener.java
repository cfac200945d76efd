/*
 * Continues to an episode once a Unity ad finishes showing. On completion, a rewarded listener
 * calls the handler's playMovie with the stored episode and position, and a non-rewarded one calls
 * AdController.openMovie with the handler's outer object and the episode. Failure, start and click
 * events are ignored, so a failed show reaches neither path.
 */
package app.ui.callbacks;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model2.Episode;

public class UnityAdShowListener implements IUnityAdsShowListener {

    public final boolean rewarded;
    public final AdController.HistoryRecordTask handler;
    public final Episode item;
    public final int position;

    public UnityAdShowListener(AdController.HistoryRecordTask handler, boolean rewarded, Episode item, int position) {
        this.handler = handler;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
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
        if (rewarded) {
            handler.playMovie(item, position);
        } else {
            AdController.openMovie(handler.outer, item);
        }
    }
}
