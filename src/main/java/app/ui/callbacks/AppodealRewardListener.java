/*
 * Turns Appodeal rewarded-video events into playback of one stored episode, along with its list
 * index and the holder that owns it. The two handling callbacks have identical bodies. When
 * directReward is set they call the holder's playEpisodeAt with the stored index; otherwise they
 * call the static SettingsDialogHelper.playEpisode on the holder's helper, which takes no index.
 */
package app.ui.callbacks;

import app.model2.Episode;
import app.ui.callbacks.SettingsDialogHelper.SettingsDialogHolder;
import com.appodeal.ads.RewardedVideoCallbacks;

/**
 * Plays the episode when Appodeal reports the rewarded video finished or failed to show. Load,
 * shown, close, expiry and click events are ignored.
 */
public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final Episode item;
    public final int index;

    public final SettingsDialogHolder owner;
    /**
     * Picks the playback route in both handling callbacks; index is read only when this is true.
     */
    public final boolean directReward;

    public AppodealRewardListener(SettingsDialogHolder owner, boolean directReward, Episode item, int index) {
        this.owner = owner;
        this.directReward = directReward;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    /**
     * A failed show takes the same route as a finished video, so the episode plays whether or not
     * the ad appeared.
     */
    @Override
    public void onRewardedVideoShowFailed() {
        if (directReward) {
            owner.playEpisodeAt(item, this.index);
        } else {
            SettingsDialogHelper.playEpisode(owner.helper, item);
        }
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        if (directReward) {
            owner.playEpisodeAt(item, this.index);
        } else {
            SettingsDialogHelper.playEpisode(owner.helper, item);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
