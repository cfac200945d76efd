/*
 * Appodeal rewarded-video callbacks for one history entry. Only onRewardedVideoFinished acts: it
 * marks the entry watched through the holder. Load failures, show failures, closing and expiry
 * change nothing, so the entry stays unmarked unless the video finishes.
 */
package app.playback2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.local.entity.History;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final NewReleasesObserver.HistoryItemHolder owner;
    public final History history;

    public RewardedVideoListener2(NewReleasesObserver.HistoryItemHolder holder, History history) {
        this.owner = holder;
        this.history = history;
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

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored; finishing alone marks the entry.
        owner.markWatched(history);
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
