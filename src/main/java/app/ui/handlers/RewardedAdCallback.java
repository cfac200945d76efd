/*
 * Listens for Appodeal rewarded video events and grants the episode to the owning
 * AdController.AdCallback when the video finishes. Every other event is ignored, including load
 * and show failures.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.model.episode.LatestEpisodes;

public class RewardedAdCallback implements RewardedVideoCallbacks {
    public final com.lordalix.data.model.episode.LatestEpisodes episode;
    public final AdController.AdCallback  owner;

    public RewardedAdCallback(AdController.AdCallback a_, com.lordalix.data.model.episode.LatestEpisodes episode) {
        owner = a_;
        this.episode = episode;
    }



    @Override
    public void onRewardedVideoLoaded(boolean precache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
            // The reward amount and name are ignored; the video finishing is the only condition
            // for the grant.
            owner.onRewardGranted(episode);

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

}
