/*
 * Holds one target, one argument and a kind, and acts as whichever RxJava callback it is passed
 * as. As a Consumer it takes a Throwable, logs it together with the UUID held in argument, and
 * tells every non-null progress listener of a PreferenceChangeHandler target about the failure
 * while that handler is active. As an Action, kind 4 inserts a History through a
 * MovieDetailViewModel target, and any other kind saves a Stream through a
 * StreamingDetailViewModel target. The ListenerSet event callback ignores its listener for every
 * kind.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;

import downloads.PreferenceChangeHandler;
import downloads.ProgressListener;

import io.reactivex.rxjava3.functions.Action;

import java.util.Objects;
import java.util.UUID;

import timber.log.Timber;

public final class SaveActionDispatcher implements ListenerSet.Event, Action, Consumer {
    /**
     * Only run branches on this value; target and argument must have the types that branch casts
     * them to, or ClassCastException is thrown when the callback fires.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The target comes first and the kind last, which is not the field order.
     */
    public SaveActionDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public void accept(Object obj) {
        PreferenceChangeHandler preferenceChangeHandler = (PreferenceChangeHandler) this.target;
        UUID uuid = (UUID) this.argument;
        Throwable th = (Throwable) obj;
        PreferenceChangeHandler preferenceChangeHandler2 = PreferenceChangeHandler.INSTANCE;
        // A null target throws NullPointerException here, after the casts but before anything is
        // logged or any listener is told.
        Objects.requireNonNull(preferenceChangeHandler);
        // The full stack trace is appended to the message, and a null UUID prints as "null".
        Timber.e("Getting info " + uuid + " error: " + Log.getStackTraceString(th));
        // Listeners hear of the failure only while the handler is active, and null entries in the
        // list are skipped.
        if (preferenceChangeHandler.isActive()) {
            for (ProgressListener progressListener : preferenceChangeHandler.listeners) {
                if (progressListener != null) {
                    progressListener.onFailure();
                }
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            // 0 means PlaybackException and 1 means DecoderCounters; any other value is treated as
            // MediaLoadData.
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            // 4 adds a history entry; any other value saves the stream through apiService.streamDao.
            case 4:
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.target;
                History history = (History) this.argument;
                // The insert runs on whichever thread calls run, with the History passed as given.
                movieDetailViewModel.apiService.episodeDao.insert(history);
                return;
            default:
                StreamingDetailViewModel streamingDetailViewModel = (StreamingDetailViewModel) this.target;
                Stream stream = (Stream) this.argument;
                streamingDetailViewModel.apiService.streamDao.save(stream);
                return;
        }
    }
}
