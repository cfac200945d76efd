/*
 * Holds the series detail screen's state as LiveData and fills it from network or local calls.
 * Each load method reads the current session settings for a token or api key at call time. It runs
 * its request on the io scheduler, wraps it with observeOnMainThread, and pushes the result into
 * one LiveData with setValue, logging any error instead. Every subscription goes into one
 * CompositeDisposable that onCleared disposes, so requests still in flight when the ViewModel is
 * cleared deliver nothing.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;
import com.lordalix.data.model.report.Report;

import responses.CommentsResponse;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import timber.log.Timber;

import app.media.ContentManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import repository.MediaRepository;

import social.CreditsSocialIds;


public class SerieDetailViewModel extends ViewModel {

    public final ContentManager apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<CreditsSocialIds> seriesState = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> loadState = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> pageState;
    public final MediaRepository userSession;
    /** Second names of the fields above, as the series screens read them. */
    public final CompositeDisposable compositeDisposable = disposables;
    /**
     * reportData is the same object as report, so a value set through either reaches observers of
     * both. It must stay declared below report: field initializers run in order, and an alias
     * declared earlier would copy null.
     */
    public final MutableLiveData<Report> reportData = report;
    public final MutableLiveData<CommentsResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Media> serieDetail = new MutableLiveData<>();
    public final MediaRepository mediaRepository;
    public final api.ApiService remoteApi;
    public final api.ApiService repository;

    /**
     * pageState is final without an initializer, so it must be assigned here. mediaRepository is
     * the same instance as userSession, and remoteApi and repository both take
     * apiService.remoteApi, so a null apiService fails here with a NullPointerException.
     */
    public SerieDetailViewModel(ContentManager apiService, MediaRepository userSession) {
        // These instances are created but never stored
        new MutableLiveData<>();
        pageState = new MutableLiveData<>();
        new MutableLiveData<>();
        this.apiService = apiService;
        this.userSession = userSession;
        this.mediaRepository = userSession;
        this.remoteApi = apiService.remoteApi;
        this.repository = apiService.remoteApi;
    }

    public static void onError(SerieDetailViewModel model, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    /**
     * The token is read from the session at each call, not at construction, so a later login is
     * picked up. The page arrives in pageState, whose setValue may only run on the main thread.
     */
    public void loadSeason(int season) {
        disposables.add(MainThreadUtils.observeOnMainThread(apiService.apiClient.loadSeriesDetailComments(season, userSession.getSettings().token)
                        .subscribeOn(Schedulers.io()))
                .subscribe(pageState::setValue, throwable -> onError(this, throwable)));
    }

    /** The same as onError, under the name the merged callbacks call. */
    public static void logError(SerieDetailViewModel model, Throwable e) {
        onError(model, e);
    }

    /** The local resume position of an episode. */
    public androidx.lifecycle.LiveData<com.lordalix.data.model.media.Resume> observeResume(int id) {
        return apiService.observeResume(id);
    }

    /** Loads the series' comments into commentsLiveData. */
    public void loadComments(int id) {
        // Unlike loadSeason, this request sends the session's apiKey rather than its token.
        disposables.add(MainThreadUtils.observeOnMainThread(apiService.remoteApi.getSeriesDetailComments(id, userSession.getSettings().apiKey)
                        .subscribeOn(Schedulers.io()))
                .subscribe(commentsLiveData::setValue, e -> onError(this, e)));
    }

    /** Loads the series shown by the trailer page into serieDetail. */
    public void getSerieDetails(String id) {
        disposables.add(MainThreadUtils.observeOnMainThread(apiService.remoteApi.getSeriesShow(id, userSession.getSettings().apiKey)
                        .subscribeOn(Schedulers.io()))
                .subscribe(serieDetail::setValue, e -> onError(this, e)));
    }
    public void loadMedia(String key) {
        disposables.add(MainThreadUtils.observeOnMainThread(apiService.fetchMediaByKey(key)
                        .subscribeOn(Schedulers.io()))
                .subscribe(media::setValue, e -> onError(this, e)));
    }

    public void removeSeries(Series series) {
        Timber.d("Série removido da lista");
        // The log line is written before the removal even runs. The removal itself runs on the io
        // scheduler, and subscribe() gets no callbacks, so its completion is not observed here.
        disposables.add(new CompletableFromAction(() -> apiService.removeSeries(series))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // After dispose, the composite also disposes anything added later, so a load started after
        // clearing delivers nothing.
        disposables.dispose();
    }
}
