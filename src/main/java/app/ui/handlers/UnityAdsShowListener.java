package app.ui.handlers;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.model.episode.LatestEpisodes;
import app.ui.handlers.LatestEpisodesAdapter.AdCallback;

/**
 * Unity Ads show listener for episode playback.
 */
public class UnityAdsShowListener implements IUnityAdsShowListener {

    public final AdCallback owner;
    public final LatestEpisodes episode;

    public UnityAdsShowListener(AdCallback owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
        owner.playEpisode(episode);
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    /**
     * The episode plays whatever the completion state is. A show failure plays it too.
     */
    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        owner.playEpisode(episode);
    }
}
