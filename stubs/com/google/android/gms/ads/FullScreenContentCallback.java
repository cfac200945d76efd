// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): the callbacks
// of a full-screen ad (rewarded or interstitial), called in the SDK's order: shown, then dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
