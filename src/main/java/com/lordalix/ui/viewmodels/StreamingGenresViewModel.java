/*
 * Loads the genre list for the streaming screens into genres and carries a fixed paging
 * configuration. loadGenres reads the token from apiService's session at call time, runs the
 * request on the io scheduler, delivers through observeOnMainThread and logs errors inline. Its
 * observer joins the CompositeDisposable that onCleared disposes.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.lordalix.data.model.genres.GenresByID;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import timber.log.Timber;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import androidx.paging.PagedList;

import app.media.ContentManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class StreamingGenresViewModel extends ViewModel {

    public final ContentManager apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Pages of 12, prefetching 12 ahead, with no placeholders. The builder requires maxSize to be
     * at least pageSize plus twice prefetchDistance, 12 + 2 × 12 = 36, which Integer.MAX_VALUE
     * meets.
     */
    public final PagedList.Config pagingConfig =
            new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

    public StreamingGenresViewModel(ContentManager apiService) {
        this.apiService = apiService;
    }

    public void loadGenres() {
        LambdaObserver<GenresByID> observer = new LambdaObserver<>(genres::setValue,
                e -> Timber.d("In onError()%s", e.getMessage()),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        MainThreadUtils.observeOnMainThread(apiService.apiClient.getCategoriesList(apiService.session.getSettings().token)
                .subscribeOn(Schedulers.io())).subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
