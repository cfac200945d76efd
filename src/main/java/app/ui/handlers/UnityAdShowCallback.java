/*
 * Continues to the episode at a given position once a Unity ad finishes showing; start, click and
 * failure events do nothing.
 */
package app.ui.handlers;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.model.episode.LatestEpisodes;

/**
 * Unity 광고 표시 콜백 클래스
 * 광고 상태를 처리합니다.
 */
public class UnityAdShowCallback implements IUnityAdsShowListener {
    
    public final AdsHost.AdRewardController host;
    public final LatestEpisodes episode;
    /**
     * Passed unchanged to proceedWithEpisode together with the episode.
     */
    public final int position;
    
    public UnityAdShowCallback(AdsHost.AdRewardController host,
                              final LatestEpisodes episode, final int position) {
        this.host = host;
        this.episode = episode;
        this.position = position;
    }
    
    /**
     * A show failure does not call proceedWithEpisode, so this listener does not move playback on
     * when the ad cannot be shown.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }
    
    @Override
    public void onUnityAdsShowStart(String placementId) {
    }
    
    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
    
    /**
     * Fires for any completion state, so a skipped ad also lets the episode continue; the state is
     * not checked.
     */
    @Override
    public void onUnityAdsShowComplete(final String placementId,
                                       final UnityAds.UnityAdsShowCompletionState state) {
        this.host.proceedWithEpisode(this.episode, this.position);
    }
}
