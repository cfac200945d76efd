/*
 * Continues the details screen's flow after an Appodeal rewarded video. When the video finishes or
 * fails to show, rewardFlag picks between playing the media and opening its downloads dialog. The
 * other callbacks do nothing, so a load failure alone does not advance the flow.
 */
package ads.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public class DetailsAppodealRewardListener implements RewardedVideoCallbacks {
    public final MovieDetailsActivity activity;
    /**
     * True leads to playMedia and false to showDownloadsDialog, in both acting callbacks.
     */
    public final boolean rewardFlag;
    public final Media media;

    public DetailsAppodealRewardListener(MovieDetailsActivity activity, boolean rewardFlag, Media media) {
        this.activity = activity;
        this.rewardFlag = rewardFlag;
        this.media = media;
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
        // A failed show takes the same path as a finished video, so the user is not held back when
        // the ad cannot be displayed.
        if (rewardFlag)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);
    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        if (rewardFlag)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);

    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
