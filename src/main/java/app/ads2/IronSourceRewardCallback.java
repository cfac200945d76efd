/*
 * Listens to an ironSource rewarded video shown before an episode in the library catalog. A
 * reward, or a failure to show the ad, sends the user on. With rewardOnly set, the entry holder
 * opens the episode at its list position. Otherwise LibraryCatalog.startEpisode starts it on the
 * holder's catalog. Only the reward path reports completion to AdTracker. Closing the ad without a
 * reward starts nothing.
 */
package app.ads2;

import AC.AdTracker;

import app.model2.Episode;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardCallback implements RewardedVideoListener {
    public final LibraryCatalog.LibraryCatalogEntry holder;
    public final boolean rewardOnly;
    public final Episode item;
    public final int position;

    public IronSourceRewardCallback(
            LibraryCatalog.LibraryCatalogEntry holder,
            boolean rewardOnly,
            Episode item,
            int position
    ) {

        this.holder = holder;
        this.rewardOnly = rewardOnly;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {
        // Not implemented
    }

    @Override
    public void onRewardedVideoAdStarted() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoAdEnded() {
        // Not implemented
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // rewardOnly selects the route. True opens the episode through the row holder with its
        // position; false starts it directly on the catalog.
        if (this.rewardOnly) {
            this.holder.openEpisode(this.item, this.position);
        } else {
            LibraryCatalog.startEpisode(this.holder.catalog, this.item);
        }
        // Completion is tracked after navigation begins, and only for a real reward, never for a
        // failed show.
        AdTracker.onAdCompleted();
    }

    /**
     * A failed show opens the episode as a rewarded one would.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        if (this.rewardOnly) {
            this.holder.openEpisode(this.item, this.position);
        } else {
            LibraryCatalog.startEpisode(this.holder.catalog, this.item);
        }
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        // Not implemented
    }

}
