/*
 * Loads the latest upcoming titles with the token from apiService's session, running the request
 * on the io scheduler and handing the response to loadState through observeOnMainThread. The
 * subscription joins a CompositeDisposable that onCleared disposes, and notifier is assigned by
 * the factory after construction.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.lordalix.data.model.upcoming.Upcoming;

import responses.CommentsResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import timber.log.Timber;

import app.media.ContentManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import repository.MediaRepository;

public class UpcomingViewModel extends ViewModel {

    public final ContentManager apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Upcoming> upcoming = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> loadState = new MutableLiveData<>();
    public final MediaRepository userSession;
    /**
     * Not final, so the factory can set it after the constructor returns; it is null while the
     * constructor runs.
     */
    public ApiService notifier;

    public UpcomingViewModel(ContentManager apiService, MediaRepository userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
    }

    public static void onError(UpcomingViewModel model, Throwable throwable) {
        // Prints the full stack trace to standard error as well as logging the message, which may
        // be null and then prints as "null".
        throwable.printStackTrace();
        Timber.d("In onError()%s", throwable.getMessage());
    }

    public static void logError(UpcomingViewModel model, Throwable throwable) {
        onError(model, throwable);
    }

    public void loadUpcoming() {
        disposables.add(MainThreadUtils.observeOnMainThread(apiService.apiClient.getLatestUpcoming(apiService.session.getSettings().token)
                        .subscribeOn(Schedulers.io()))
                .subscribe(loadState::setValue, throwable -> onError(this, throwable)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
