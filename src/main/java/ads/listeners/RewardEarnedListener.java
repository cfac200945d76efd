/*
 * AdMob reward callback that continues the user's request once the reward is earned. With rewarded
 * set it plays the media; otherwise it opens the downloads dialog for it.
 */
package ads.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final MovieDetailsActivity activity; public final boolean rewarded; public final Media media;

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        MovieDetailsActivity detailsActivity = this.activity;
        Media selectedMedia = this.media;
        
        // Nothing happens until the reward is reported, so an ad closed early starts neither
        // action.
        if (this.rewarded) {
            detailsActivity.playMedia(selectedMedia);
        } else {
            detailsActivity.showDownloadsDialog(selectedMedia);
        }
    }

    public RewardEarnedListener(MovieDetailsActivity activity, boolean rewarded, Media media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }
}
