package com.google.ads.interactivemedia.v3.internal;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * The program's outlined helper: delivers a source's results on the Android main thread.
 */
public final class MainThreadUtils {

    public static <T> Observable<T> observeOnMainThread(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Puts the native ad's star rating into the rating bar and shows the ad's rating view with the
     * given visibility (0 is VISIBLE).
     */
    public static void showStarRating(com.google.android.gms.ads.nativead.NativeAd nativeAd, android.widget.RatingBar ratingBar,
            com.google.android.gms.ads.nativead.NativeAdView adView, int visibility) {
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
