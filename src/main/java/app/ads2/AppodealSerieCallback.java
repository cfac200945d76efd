package app.ads2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

/**
 * Resumes the series from saved history when an Appodeal rewarded video finishes or fails to show.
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
        // The ad could not be shown, so resume the series anyway.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The amount and name are ignored. Closing or expiry starts no playback.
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
