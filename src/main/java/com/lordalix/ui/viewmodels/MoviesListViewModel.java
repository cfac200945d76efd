/*
 * Exposes four locally stored lists as LiveData, plus two actions that empty lists in the
 * background. Each list comes from a DAO observable that is turned into a Flowable keeping only
 * the latest emission. The query runs on a computation thread, the results are delivered on the
 * Android main thread, and the Flowable is wrapped with LiveDataReactiveStreams. The streams are
 * built once in the constructor and are only subscribed while the LiveData has an active observer.
 * The clear actions run on an IO thread and are tracked in a CompositeDisposable that onCleared
 * disposes.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveDataReactiveStreams;

import app.media.ContentManager;

import com.google.android.exoplayer2.analytics.ViewModelCallbackDispatcher;
import com.google.android.exoplayer2.offline.SharedCallbackDispatcher;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;

import java.util.List;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MoviesListViewModel extends ViewModel {
    public final ContentManager apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Fixed in the constructor; observers get each new list the DAO emits instead of polling.
     */
    public final LiveData<List<Media>> mediaList;
    public final LiveData<List<Series>> seriesList;
    public final LiveData<List<Animes>> animesList;
    public final LiveData<List<History>> historyList;

    public MoviesListViewModel(ContentManager apiService) {
        this.apiService = apiService;
        // With BackpressureStrategy.LATEST, only the newest list is kept when the main thread
        // falls behind. Every emission is a complete list, so intermediate ones can be dropped
        // without losing data.
        Flowable<List<Media>> firstFetch = apiService.mediaDao.getMovies().toFlowable(BackpressureStrategy.LATEST).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        // LiveDataReactiveStreams subscribes when the LiveData gains an active observer and
        // cancels when it loses them, so the query only runs while a screen is observing.
        this.mediaList = LiveDataReactiveStreams.fromPublisher(firstFetch);

        Flowable<List<Series>> seriesFetch = apiService.reportDao.getSeries().toFlowable(BackpressureStrategy.LATEST).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        this.seriesList = LiveDataReactiveStreams.fromPublisher(seriesFetch);
        Flowable<List<Animes>> animesFetch = apiService.genreDao.getAnimes().toFlowable(BackpressureStrategy.LATEST).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        this.animesList = LiveDataReactiveStreams.fromPublisher(animesFetch);

        Flowable<List<Series>> trendingSeriesFetch = apiService.seriesDao.getSeries().toFlowable(BackpressureStrategy.LATEST).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        LiveData<List<Series>> liveData = LiveDataReactiveStreams.fromPublisher(trendingSeriesFetch);
        Flowable<List<History>> historyFetch = apiService.episodeDao.getHistory().toFlowable(BackpressureStrategy.LATEST).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        this.historyList = LiveDataReactiveStreams.fromPublisher(historyFetch);
    }

    /**
     * The dispatcher is built from apiService and runs once when the Completable is subscribed.
     */
    public void clearMyList() {
        timber.log.Timber.d("MyList has been cleared...");
        ViewModelCallbackDispatcher action = new ViewModelCallbackDispatcher(apiService, 12);
        CompletableFromAction emitter = new CompletableFromAction(action);
        // subscribe() takes no callbacks, so the screen learns of the change only through the list
        // LiveData emitting again.
        disposables.add(emitter.subscribeOn(Schedulers.io()).subscribe());
    }

    public void clearHistory() {
        timber.log.Timber.d("History has been cleared...");
        SharedCallbackDispatcher action = new SharedCallbackDispatcher(apiService, 15);
        CompletableFromAction emitter = new CompletableFromAction(action);
        disposables.add(emitter.subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing cancels any clear action that has not yet run. The list LiveData are not
        // stored in this CompositeDisposable, so they are not affected.
        disposables.dispose();
    }
}
