// Stand-in for the AppLovin MAX SDK (served by no registry here): the native ad loader.
// The code never calls the SDK's load, so no native ad arrives (natives gate no job).
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
    }

    public void destroy(MaxAd ad) {
    }
}
