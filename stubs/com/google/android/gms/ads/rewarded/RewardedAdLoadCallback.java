// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): the load
// callback of a rewarded ad. The code overrides onAdLoaded either in its typed form or in the erased
// form onAdLoaded(Object) of the SDK's generic AdLoadCallback; the typed form hands on to the other.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
        onAdLoaded((Object) rewardedAd);
    }

    public void onAdLoaded(Object rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
