/*
 * Unity Ads show listener for one history entry. It marks the entry watched through the holder
 * when a show completes, whatever the completion state. Failures, starts and clicks change
 * nothing.
 */
package app.playback2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.local.entity.History;

public class UnityAdShowListener implements IUnityAdsShowListener {

    public final NewReleasesObserver.HistoryItemHolder owner;
    public final History history;

    public UnityAdShowListener(NewReleasesObserver.HistoryItemHolder holder, History history) {
        this.owner = holder;
        this.history = history;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so skipped and completed shows both mark the entry.
        owner.markWatched(history);
    }
}
