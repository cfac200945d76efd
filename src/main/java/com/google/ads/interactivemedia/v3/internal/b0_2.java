package com.google.ads.interactivemedia.v3.internal;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * The program's outlined helper: delivers a source's results on the Android main thread.
 */
public final class b0_2 {

    public static <T> Observable<T> b(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
