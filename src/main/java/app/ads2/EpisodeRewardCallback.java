package app.ads2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Appodeal rewarded-video callbacks for one episode. Only the finished and show-failed events do
 * anything; every other event is ignored.
 */
public class EpisodeRewardCallback implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeRewardCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
        // Não usado
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
        // Não usado
    }

    @Override
    public void onRewardedVideoShown() {
        // Não usado
    }

    @Override
    public void onRewardedVideoShowFailed() {
        // O anúncio não pôde ser exibido, então abre o episódio mesmo assim
        activity.openEpisode(episodes);
    }

    /**
     * The episode opens when the video reaches the end (or from onRewardedVideoShowFailed when it
     * cannot be shown). Closing it early or a failed load never opens it, and the reward amount and
     * currency are ignored.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // Após assistir o vídeo com anúncio, abre o episódio
        activity.openEpisode(episodes);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
        // Não usado
    }

    @Override
    public void onRewardedVideoExpired() {
        // Não usado
    }

    @Override
    public void onRewardedVideoClicked() {
        // Não usado
    }
}
