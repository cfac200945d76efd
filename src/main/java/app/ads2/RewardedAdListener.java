/*
 * IronSource rewarded video listener. Once the user earns the reward, it asks the series details
 * activity to play the stored history entry and media. Every other event, including a failed show
 * or the ad closing, is ignored, so nothing plays unless the reward callback fires.
 */
package app.ads2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class RewardedAdListener implements RewardedVideoListener {

    public final SerieDetailsActivity activity;

    public final History history;

    public final Media media;

    public RewardedAdListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The history and media captured at construction are passed through unchanged, and this
        // listener keeps no other state.
        SerieDetailsActivity serieDetailsActivity = this.activity;
        History history = this.history;
        Media media = this.media;
        serieDetailsActivity.playAfterReward(history, media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean z) {
    }
}
