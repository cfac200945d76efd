package com.google.ads.interactivemedia.v3.internal;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The program's outlined helper (not an IMA class): shows a native ad's icon.
 */
public final class NativeAdIconBinder {
    /**
     * Puts the ad's icon into the icon view and shows the view with the given visibility (0 is
     * VISIBLE).
     */
    public static void bindIcon(NativeAd nativeAd, ImageView iconView, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
        adView.getIconView().setVisibility(visibility);
    }
}
