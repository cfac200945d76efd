/*
 * Loads suggested content for the search screen. The request subscribes on an IO thread, passes
 * through MainThreadUtils.observeOnMainThread, and its reply is handed to a TypedLiveDataConsumer.
 * The subscription joins a CompositeDisposable that onCleared disposes.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import responses.CommentsResponse;
import app.media.ContentManager;

import com.appodeal.ads.services.crash_hunter.internal.SearchErrorLogger;
import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import livedata.TypedLiveDataConsumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Search results are posted to searchResultsLiveData. Errors go to a SearchErrorLogger built with this view
 * model, not to a handleError method.
 */
public class SearchViewModel extends ViewModel {
    public final ContentManager apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CommentsResponse> searchResultsLiveData;

    public SearchViewModel(ContentManager apiService) {
        this.apiService = apiService;
        this.searchResultsLiveData = new MutableLiveData<>();
    }

    /**
     * The search key is read from the session settings on each call, so a changed key applies from
     * the next load. Each call adds another subscription.
     */
    public void loadSearchResults() {
        disposables.add(
                MainThreadUtils.observeOnMainThread(apiService.mediaApi.getSuggestedContent(apiService.session.getSettings().getSearchKey()).subscribeOn(Schedulers.io())).subscribe(
                        new TypedLiveDataConsumer(searchResultsLiveData, 3), new SearchErrorLogger(this, 21)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The log line is written before disposing, so it appears even though pending requests are
        // then cancelled.
        timber.log.Timber.d("SearchViewModel Cleared");
        disposables.dispose();
    }
}
