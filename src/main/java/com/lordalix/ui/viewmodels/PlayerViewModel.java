/*
 * Loads a title's details for the player screen. The request goes to mediaApi on an IO thread and
 * passes through MainThreadUtils.observeOnMainThread. The reply is handed to a helper from
 * AppUtils.createHelper built on mediaLiveData. The subscription is kept in a CompositeDisposable
 * that onCleared disposes, and errors are logged through handleError.
 */
package com.lordalix.ui.viewmodels;

import app.misc.AppUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import responses.CommentsResponse;
import app.media.ContentManager;
import app.media.MediaLoader;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.GenresByID;

import app.model2.VideoLink;

import sources.MediaSource2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PlayerViewModel extends ViewModel {
    public final ContentManager apiService;
    public final MediaLoader settingsRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<CommentsResponse> playerStateLiveData = new MutableLiveData<>();

    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<MediaSource2> streamLiveData = new MutableLiveData<>();
    public final MutableLiveData<VideoLink> subtitlesLiveData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();


    public PlayerViewModel(ContentManager apiService, MediaLoader settingsRepository) {
        this.apiService = apiService;
        this.settingsRepository = settingsRepository;
    }


    /**
     * Passes number and trending straight through as the two arguments of getMediaDetail. Each
     * call adds a separate subscription.
     */
    public void loadStream(String number, String trending) {

        // mediaLiveData is given twice to createHelper, so both of the helper's LiveData arguments
        // are the same object.
        disposables.add(
                MainThreadUtils.observeOnMainThread(apiService.mediaApi.getMediaDetail(number, trending).subscribeOn(Schedulers.io())).subscribe(
                        AppUtils.createHelper(mediaLiveData, mediaLiveData, 3), throwable -> handleError(this, throwable)));
    }

    /** loadStream, under the name the player's media list calls. */
    public void loadMediaDetail(String number, String trending) {
        // Identical to loadStream, with the same arguments in the same order.
        loadStream(number, trending);
    }

    /**
     * Writes a debug line with the message, then an error entry carrying the cause. A null cause
     * is passed on to Timber as it is.
     */
    public static void handleError(PlayerViewModel playerViewModel, Throwable throwable) {
        timber.log.Timber.d("In onError()%s", throwable.getMessage());
        timber.log.Timber.e(throwable.getCause(), "In onError()%s");
    }

    public static void logError(PlayerViewModel playerViewModel, Throwable throwable) {
        handleError(playerViewModel, throwable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

}
