package app.ui.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

/**
 * Listener para vídeos recompensados Appodeal.
 * 
 * Ao terminar o vídeo recompensado, inicia a reprodução do histórico
 * na AnimeDetailsActivity.
 */
public class RewardedVideoListener2 implements RewardedVideoCallbacks {
    /**
     * Playback starts from onRewardedVideoFinished or onRewardedVideoShowFailed. Closing early, or
     * failing to load, leaves the user on the details screen.
     */
    public final History history;
    public final Media media;
    public final AnimeDetailsActivity activity;

    public RewardedVideoListener2(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
        activity.playHistory(history, media);
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        AnimeDetailsActivity animeDetailsActivity = activity;
        History history = this.history;
        Media media = this.media;
        // Plays the history and media captured at construction, not state read when the video
        // ends.
        animeDetailsActivity.playHistory(history, media);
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
