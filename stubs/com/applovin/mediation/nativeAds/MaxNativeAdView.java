// Stand-in for the AppLovin MAX SDK (served by no registry here): the view of a native ad.
// No native ad arrives from the stand-in (the code never asks its loader to load).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
    }
}
