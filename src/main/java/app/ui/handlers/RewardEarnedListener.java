/*
 * Plays a latest episode from an AdMob rewarded ad only once the user earns the reward. Series
 * play through playSeriesEpisode with their list position, and any other type plays through
 * playMovieEpisode.
 */
package app.ui.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.Objects;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final LatestEpisodesAdapter.EpisodeHolder holder;
    public final String type;
    public final LatestEpisodes latestEpisodes;
    public final int position;

    public RewardEarnedListener(LatestEpisodesAdapter.EpisodeHolder episodeHolder, String str, LatestEpisodes latestEpisodes, int i) {
        this.holder = episodeHolder;
        this.type = str;
        this.latestEpisodes = latestEpisodes;
        this.position = i;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Throws NullPointerException at once if the listener was built without a holder.
        Objects.requireNonNull(this.holder);
        // The match is exact and case-sensitive, and a null type throws.
        if (this.type.equals("serie")) {
            this.holder.playSeriesEpisode(this.latestEpisodes, this.position);
        } else {
            this.holder.playMovieEpisode(this.latestEpisodes);
        }
    }
}
