package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.ads.interactivemedia.v3.internal.b0_2;
import com.lordalix.data.model.genres.GenresByID;

import disposable.CompositeDisposable;

import functions.Functions;

import logging.Logger2;

import observers.CallbackObserver;

import pagination.GenreList;

import app.media.ContentManager;

import schedulers.IoScheduler;

/**
 * Loads live genres. Paging settings are fixed per instance in pagingConfig.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final ContentManager apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final GenreList.PagingConfig pagingConfig =
            new GenreList.PagingConfig(12, 12, false, 12, Integer.MAX_VALUE);

    public StreamingGenresViewModel(ContentManager apiService) {
        this.apiService = apiService;
    }

    /**
     * The token comes from accountRepository, not a user session. Errors are logged inline, so
     * genres keeps its previous value on failure.
     */
    public void loadGenres() {
        CallbackObserver<GenresByID> observer = new CallbackObserver<>(genres::setValue,
                e -> Logger2.tree.d("In onError()%s", e.getMessage()),
                Functions.emptyAction, Functions.emptyConsumer);
        b0_2.b(apiService.apiClient.loadLiveGenres(apiService.accountRepository.getSettings().token)
                .subscribeOn(IoScheduler.io)).subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
