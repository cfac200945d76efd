// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): the listener of
// an AdLoader (native ads); the code overrides only the load failure.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
