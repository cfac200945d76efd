package com.google.ads.interactivemedia.v3.internal;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The program's outlined helper (not an IMA class): registers a native ad view's main asset views,
 * as ViewUtils.bindNativeAdViews does for the others.
 */
public final class NativeAdAssetBinder {
    public static void bindAssetViews(NativeAdView adView, MediaView mediaView, int headlineRes, int bodyRes, int callToActionRes) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineRes));
        adView.setBodyView(adView.findViewById(bodyRes));
        adView.setCallToActionView(adView.findViewById(callToActionRes));
    }
}
