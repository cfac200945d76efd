/*
 * Rewarded video callbacks bound to one episode. The two callbacks that play it pick the method by
 * `content`: `playSerieEpisode` with `mainLink` when `content` equals `"serie"`, and `playEpisode`
 * otherwise.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.model.episode.LatestEpisodes;

/**
 * Plays the episode after the rewarded video has finished or failed to show. Closing, failing to
 * load and expiring do nothing.
 */
public class RewardDismissListener implements RewardedVideoCallbacks {

    public final ContentLoader.EpisodeHolder owner;
    public final String content;
    public final LatestEpisodes episode;
    public final int mainLink;


    public RewardDismissListener(ContentLoader.EpisodeHolder episodeHolder, String content, LatestEpisodes episodes, int link) {

        this.owner = episodeHolder;
        this.content = content;
        this.episode = episodes;
        this.mainLink = link;
    }


    @Override
    public void onRewardedVideoFinished(double paramDouble, String paramString) {

        // `content` must not be null because `equals` is called on it. Any value other than
        // `"serie"` takes the `playEpisode` path.
        if (this.content.equals("serie")) {

            this.owner.playSerieEpisode(this.episode, this.mainLink);

        } else {

            this.owner.playEpisode(this.episode);
        }
    }


    @Override
    public void onRewardedVideoFailedToLoad() {

    }


    @Override
    public void onRewardedVideoLoaded(boolean paramBoolean) {

    }


    @Override
    public void onRewardedVideoShown() {

    }


    @Override
    public void onRewardedVideoShowFailed() {

        // A failed show takes the same path as a finished video, so the episode still plays when
        // the ad cannot be displayed.
        if (this.content.equals("serie")) {

            this.owner.playSerieEpisode(this.episode, this.mainLink);

        } else {

            this.owner.playEpisode(this.episode);
        }
    }


    @Override
    public void onRewardedVideoClicked() {

    }


    @Override
    public void onRewardedVideoExpired() {

    }


    @Override
    public void onRewardedVideoClosed(boolean paramBoolean) {

    }
}
