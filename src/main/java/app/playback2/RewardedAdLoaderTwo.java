/*
 * Rewarded-ad load callback that writes the loaded ad to the observer's rewardedAd field, or sets
 * the field to null on failure. A failed load therefore discards any ad cached earlier.
 */
package app.playback2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class RewardedAdLoaderTwo extends RewardedAdLoadCallback {

    public final NewReleasesObserver.HistoryItemHolder owner;

    public RewardedAdLoaderTwo(NewReleasesObserver.HistoryItemHolder holder) {
        super();
        this.owner = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.observer.rewardedAd = null;
        Objects.requireNonNull(owner.observer);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // A null observer throws here, so the field write below never happens.
        Objects.requireNonNull(owner.observer);
        owner.observer.rewardedAd = rewardedAd;
    }
}
