// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): the load
// callback of an interstitial ad. The code overrides onAdLoaded either in its typed form or in the
// erased form onAdLoaded(Object) of the SDK's generic AdLoadCallback; the typed form hands on to the other.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
        onAdLoaded((Object) interstitialAd);
    }

    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
