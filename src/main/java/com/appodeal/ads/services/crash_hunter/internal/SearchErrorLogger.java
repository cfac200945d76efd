package com.appodeal.ads.services.crash_hunter.internal;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * The program's request error handler (not an Appodeal class). Kind 21 is a failed search of the
 * search view model, which is only logged, as the other view models log theirs.
 */
public final class SearchErrorLogger implements Consumer {
    public final int kind;
    public final Object target;

    public SearchErrorLogger(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 21) {
            Timber.d("In onError()%s", ((Throwable) obj).getMessage());
        }
    }
}
