// Stand-in for a class of the myTarget SDK (com.my.target.ads.BaseInterstitialAd), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target.ads;

import com.my.target.t2_2;

public abstract class BaseInterstitialAd {
    public void handleResult(t2_2 result, String error) {
    }
}
