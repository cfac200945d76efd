/*
 * Runs when a rewarded ad reports that the user earned the reward, then starts playback of the
 * stored episode in one of two ways, chosen by `direct`.
 */
package app.ui.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.model2.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final AdController.HistoryRecordTask callback;
    public final boolean direct;
    public final Episode item;
    /**
     * Read only when `direct` is true.
     */
    public final int position;

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdController.HistoryRecordTask callback = this.callback;
        boolean direct = this.direct;
        Episode item = this.item;
        int position = this.position;
        if (direct) {
            callback.playAt(item, position);
        } else {
            // This path ignores `position` and goes through the static method, passing the task's
            // outer object.
            AdController.playAfterReward(callback.outer, item);
        }
    }

    public RewardEarnedListener(AdController.HistoryRecordTask callback, boolean direct, Episode item, int position) {
        this.callback = callback;
        this.direct = direct;
        this.item = item;
        this.position = position;
    }
}
