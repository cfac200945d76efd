/*
 * Listens to IronSource rewarded video events for one catalog entry and history record. Only the
 * reward event acts, handing the history to the entry's onRewardEarned. Opening, closing,
 * availability, start, end, click and show-failure events are all ignored, so a failed show grants
 * nothing.
 */
package app.playback2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lordalix.data.local.entity.History;

import app.playback2.DetailsCatalog.DetailsCatalogEntry;

public class RewardedVideoHandler implements RewardedVideoListener
{
    public final DetailsCatalogEntry owner;
    public final History history;
    
    public RewardedVideoHandler(final DetailsCatalogEntry owner, final History history) {
        this.owner = owner;
        this.history = history;
    }
    
    @Override
    public void onRewardedVideoAdOpened() {
    }
    
    @Override
    public void onRewardedVideoAdClosed() {
    }
    
    @Override
    public void onRewardedVideoAvailabilityChanged(final boolean available) {
    }
    
    @Override
    public void onRewardedVideoAdStarted() {
    }
    
    @Override
    public void onRewardedVideoAdEnded() {
    }
    
    @Override
    public void onRewardedVideoAdRewarded(final Placement placement) {
        // The same history object is passed on each reward event the SDK delivers.
        this.owner.onRewardEarned(this.history);
    }
    
    @Override
    public void onRewardedVideoAdShowFailed(final IronSourceError ironSourceError) {
    }
    
    @Override
    public void onRewardedVideoAdClicked(final Placement placement) {
    }
}
