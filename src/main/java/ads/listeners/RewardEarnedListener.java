package ads.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

/**
 * AdMob reward callback. The rewarded flag decides the outcome: true plays the media, and false
 * opens the downloads dialog for it.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final MovieDetailsActivity activity; public final boolean rewarded; public final Media media;

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        MovieDetailsActivity activity_this = this.activity;
        boolean reward_1 = this.rewarded;
        Media media_1 = this.media;
        
        if (reward_1) {
            activity_this.playMedia(media_1);
        } else {
            activity_this.showDownloadsDialog(media_1);
        }
    }

    public RewardEarnedListener(MovieDetailsActivity activity, boolean rewarded, Media media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }
}
