package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.ui.handlers.FeaturedAdapterFactory;
import timber.log.Timber;

/**
 * The program's background action and error handler (not a Datatransport class) chosen by kind:
 * 11 keeps the featured series picked on the home screen among the local favourites (run on the
 * IO scheduler), 14 logs a failed load of the genres.
 */
public final class FavoriteSaveCallback implements Action, Consumer {
    public final int kind;
    public final Object target;

    public FavoriteSaveCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 11) {
            // The removal's twin: EventDispatcher deletes the same selectedSeries.
            FeaturedAdapterFactory factory = ((FeaturedAdapterFactory.MediaPresenterView) target).factory;
            factory.contentManager.seriesDao.insert(factory.selectedSeries);
        }
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 14) {
            Timber.d("In onError()%s", ((Throwable) obj).getMessage());
        }
    }
}
