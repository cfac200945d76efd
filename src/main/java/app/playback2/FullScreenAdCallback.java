/*
 * Full-screen ad callback that clears the observer's cached rewardedAd once the ad is dismissed or
 * fails to show, so the same ad is not shown twice. On dismissal it also refreshes the prefs
 * state, builds a RewardedAdLoader for the same holder and records the event with AdTracker.
 */
package app.playback2;

import AC.AdTracker;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final NewReleasesObserver.HistoryItemHolder owner;

    public FullScreenAdCallback(NewReleasesObserver.HistoryItemHolder holder) {
        super();
        this.owner = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.observer.rewardedAd = null;
        androidx.appcompat.widget.AdRequestUtils.newAdRequest();
        Context context = owner.observer.context;
        owner.observer.settings.getPrefs().refreshState();
        new RewardedAdLoader(owner);
        AdTracker.track();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.observer.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
