/*
 * Turns IronSource rewarded-video events into playback of one stored episode, index and holder.
 * Only the rewarded callback acts. With directReward set it calls the holder's indexed
 * playEpisodeAt; otherwise it calls SettingsDialogHelper.playEpisode on the holder's helper. All
 * other callbacks do nothing, including a failed show, so playback depends on the reward event
 * arriving.
 */
package app.ui.callbacks;

import app.model2.Episode;
import app.ui.callbacks.SettingsDialogHelper.SettingsDialogHolder;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final Episode item;
    public final int index;

    public final SettingsDialogHolder owner;
    /**
     * Chooses between the indexed and unindexed playback calls; index is used only when this is
     * true.
     */
    public final boolean directReward;

    public IronSourceRewardListener(SettingsDialogHolder owner, boolean directReward, Episode item, int index) {
        this.owner = owner;
        this.directReward = directReward;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        if (directReward) {
            owner.playEpisodeAt(item, this.index);
        } else {
            SettingsDialogHelper.playEpisode(owner.helper, item);
        }
    }

    /**
     * Unlike the Appodeal listener, a failed show here does not fall back to playing the episode.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
