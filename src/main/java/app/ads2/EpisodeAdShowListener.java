/*
 * Unity Ads show listener for the episode details screen. It resumes playback with the stored
 * LatestEpisodes only when the show completes; click, failure and start events do nothing.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

public class EpisodeAdShowListener implements IUnityAdsShowListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;


    public EpisodeAdShowListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes episodes) {
        this.activity = episodeDetailsActivity;
        this.episodes = episodes;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so playback resumes whether the ad was skipped or
        // watched to the end.
        activity.resumeAfterAd(episodes);
    }
}
