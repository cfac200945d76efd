/*
 * Vungle play callback for one history entry. When the three-argument onAdEnd fires, it marks the
 * entry watched, records in prefs that a reward was given, and tracks the event with AdTracker.
 * Every other callback, including the one-argument onAdEnd and onAdRewarded, does nothing.
 */
package app.playback2;

import AC.AdTracker;

import com.lordalix.data.local.entity.History;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class RewardedAdCallback implements PlayAdCallback {
    public final NewReleasesObserver.HistoryItemHolder owner;
    public final History history;

    public RewardedAdCallback(NewReleasesObserver.HistoryItemHolder holder, History history) {
        this.owner = holder;
        this.history = history;
    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // The entry is marked whatever wasSuccessfulView holds, so a partial view still counts.
        owner.markWatched(history);
        // The reward is recorded on every end, not only on rewarded views.
        owner.observer.settings.getPrefs().markRewardGiven();
        LoadAdCallback loadAdCallback = new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException e) {

            }
        };
        AdTracker.track();
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdStart(String s) {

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
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
