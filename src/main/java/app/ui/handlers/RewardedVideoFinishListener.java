package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.model.episode.LatestEpisodes;

/**
 * Rewarded video listener for episode playback.
 */
public class RewardedVideoFinishListener implements RewardedVideoCallbacks {

    /**
     * The episode and position are fixed at construction and passed unchanged to the controller.
     */
    public final AdsHost.AdRewardController owner;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedVideoFinishListener(AdsHost.AdRewardController owner,
                                       LatestEpisodes episode,
                                       int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    /**
     * Playback starts when the rewarded video finishes or fails to show. Close, load failure, expiry
     * and the other callbacks do nothing, so an ad closed early never plays the episode.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        owner.playEpisode(episode, position);
    }

    @Override
    public void onRewardedVideoLoaded(boolean p) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
        owner.playEpisode(episode, position);
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
