/*
 * Loads the network list into networksLiveData. The request subscribes on an IO thread, and errors
 * are only logged. The API key is taken from the session held by the ContentManager itself. The
 * subscription joins a CompositeDisposable that onCleared disposes.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.ContentManager;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.lordalix.data.model.genres.GenresByID;

import livedata.GenresMediaConsumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.paging.PagedList;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NetworksViewModel extends ViewModel {

    public final ContentManager apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> networksLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Twelve-item pages with a single-page initial load and no size cap. Placeholders are
     * disabled, so a paged list only counts the items loaded so far.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

    public NetworksViewModel(ContentManager apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call sends a new request; the reply goes to a GenresMediaConsumer holding
     * networksLiveData, not genresLiveData.
     */
    public void loadNetworks() {
        disposables.add(
                MainThreadUtils.observeOnMainThread(apiService.mediaApi.getNetworkList(apiService.session.getSettings().apiKey).subscribeOn(Schedulers.io())).subscribe(
                        new GenresMediaConsumer(networksLiveData, 1), throwable -> handleError(this, throwable)));
    }

    /**
     * Logs only the throwable's message. A failed load leaves networksLiveData with whatever value
     * it already had.
     */
    public static void handleError(NetworksViewModel networkViewModel, Throwable throwable) {
        timber.log.Timber.d("In onError()%s", throwable.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
