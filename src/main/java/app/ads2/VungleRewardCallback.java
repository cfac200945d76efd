/*
 * Listens to a Vungle ad played before an episode in the library catalog. When the ad ends, it
 * reports completion to AdTracker, then opens the episode through the row holder when rewardOnly
 * is set, or starts it on the holder's catalog otherwise. A play error takes the same route
 * without the tracker call. The one-argument end, reward, view and click events do nothing.
 */
package app.ads2;

import AC.AdTracker;

import app.model2.Episode;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleRewardCallback implements PlayAdCallback {
    public final LibraryCatalog.LibraryCatalogEntry holder;
    public final boolean rewardOnly;
    public final Episode item;
    public final int position;

    public VungleRewardCallback(
            LibraryCatalog.LibraryCatalogEntry holder,
            boolean rewardOnly, Episode item, int position
    ) {
        this.holder = holder;
        this.rewardOnly = rewardOnly;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdStart(String s) {

    }

    /**
     * Both boolean arguments are ignored, so the episode opens however the ad ended.
     */
    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        LibraryCatalog presenter1 = this.holder.catalog;
        presenter1.sessionStore.getSettings().getRewardPlacementId();

        LoadAdCallback loadAdCallback = new LoadAdCallback() {
            @Override
            public void onAdLoad(String s) {
            }

            @Override
            public void onError(String s, VungleException e) {
            }
        };

        // Here the tracker runs before navigation, the reverse of the ironSource callback's order.
        AdTracker.onAdCompleted();

        if (this.rewardOnly)
            this.holder.openEpisode(this.item, this.position);
        else LibraryCatalog.startEpisode(this.holder.catalog, this.item);
    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    /**
     * The reward event does not navigate; only the end and error events do.
     */
    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {
        // A failed play still lets the user through to the episode.
        if (this.rewardOnly)
            this.holder.openEpisode(this.item, this.position);
        else LibraryCatalog.startEpisode(this.holder.catalog, this.item);
    }
}
