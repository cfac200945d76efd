package app.ads2;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.model2.Episode;

/**
 * Opens or starts the episode that the ad was shown for when Appodeal reports the rewarded video
 * finished or failed to show.
 */
public class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final LibraryCatalog.LibraryCatalogEntry holder;
    public final boolean rewardOnly;
    public final Episode item;
    public final int position;

    public AppodealRewardCallback(
            LibraryCatalog.LibraryCatalogEntry holder,
            boolean rewardOnly, Episode item, int position
    ) {
        this.holder = holder;
        this.rewardOnly = rewardOnly;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
        // Not implemented
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoShown() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoShowFailed() {
        if (this.rewardOnly) {
            this.holder.openEpisode(this.item, this.position);
        } else {
            LibraryCatalog.startEpisode(this.holder.catalog, this.item);
        }
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The amount and name are ignored, so any finish counts. Unlike the other reward
        // callbacks, this one reports nothing to AdTracker.
        if (this.rewardOnly) {
            this.holder.openEpisode(this.item, this.position);
        } else {
            LibraryCatalog.startEpisode(this.holder.catalog, this.item);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
        // Not implemented
    }

    @Override
    public void onRewardedVideoExpired() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoClicked() {
        // Not implemented
    }
}
