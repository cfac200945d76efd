/*
 * Forwards an earned reward to the ad reward controller, together with the episode and server
 * index captured when the listener was created.
 */
package app.ui.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.lordalix.data.model.episode.LatestEpisodes;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    public final AdsHost.AdRewardController parent;
    public final LatestEpisodes episode;
    public final int serverIndex;

    public RewardEarnedListener2(AdsHost.AdRewardController adRewardController, LatestEpisodes latestEpisodes, int serverIndex) {
        this.parent = adRewardController;
        this.episode = latestEpisodes;
        this.serverIndex = serverIndex;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdsHost.AdRewardController adRewardController = this.parent;
        LatestEpisodes episode = this.episode;
        final int serverIndex2 = this.serverIndex;
        adRewardController.rewardEpisode(episode, serverIndex2);
    }
}
