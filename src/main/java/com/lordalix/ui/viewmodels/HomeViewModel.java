/*
 * Fetches suggestions for a trending value and a query and hands the reply to a consumer built
 * around the suggestions LiveData. Each request subscribes on an IO thread and is passed through
 * MainThreadUtils.observeOnMainThread before the subscribe call. Every subscription joins one
 * CompositeDisposable, which onCleared disposes. Failures are only logged.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import responses.CommentsResponse;
import app.media.ContentManager;
import repository.MediaRepository;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.lordalix.data.model.suggestions.Suggest;

import livedata.TypedLiveDataConsumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HomeViewModel extends ViewModel {
    public final ContentManager apiService;
    public final MediaRepository sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();


    public final MutableLiveData<Suggest> suggestions = new MutableLiveData<>();


    public final MutableLiveData<CommentsResponse> searchResults = new MutableLiveData<>();

    public HomeViewModel(ContentManager apiService, MediaRepository sessionManager) {
        this.apiService = apiService;
        this.sessionManager = sessionManager;
    }



    /**
     * The API key is read from the session settings on every call, so a changed key is used by the
     * next request. Overlapping calls each start their own request.
     */
    public void fetchSuggestions(String trending, String query) {
        disposables.add(
                MainThreadUtils.observeOnMainThread(apiService.mediaApi.submitSuggestion(sessionManager.getSettings().apiKey, trending, query).subscribeOn(Schedulers.io())).subscribe(
                        new TypedLiveDataConsumer(suggestions, 2), throwable -> handleError(this, throwable)));
    }

    /**
     * Joins the message and the cause with " - ". For example, message "timeout" with no cause
     * logs "In onError()timeout - null".
     */
    public static void handleError(HomeViewModel homeViewModel, Throwable throwable) {
        timber.log.Timber.d("In onError()%s", throwable.getMessage() + " - " + throwable.getCause());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

}
