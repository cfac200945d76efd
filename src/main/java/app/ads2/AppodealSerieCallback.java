package app.ads2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

/**
 * Resumes the series from saved history when an Appodeal rewarded video finishes.
 */
public class AppodealSerieCallback implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AppodealSerieCallback(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;

        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
        // Not implemented
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoShown() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoShowFailed() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The amount and name are ignored. Closing, expiry or a failed show starts no playback.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoClicked() {
        // Not implemented
    }
}
