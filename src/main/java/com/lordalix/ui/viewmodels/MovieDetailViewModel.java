/*
 * Backs the title details screens. Each load method sends one request on an IO thread, passes it
 * through MainThreadUtils.observeOnMainThread, and hands the reply to a consumer or setter for one
 * LiveData field. Adding to or removing from the list instead runs an action once as a Completable
 * on an IO thread. Every subscription is kept in one CompositeDisposable that onCleared disposes.
 * Several fields are second references to the same object, so an update through one name is seen
 * through the other.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import responses.CommentsResponse;
import app.media.ContentManager;
import repository.MediaRepository;
import social.CreditsSocialIds;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.google.android.exoplayer2.analytics.RemovalCallbackDispatcher;
import com.google.android.exoplayer2.analytics.SaveActionDispatcher;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.credits.Cast;
import com.lordalix.data.model.media.Resume;
import com.lordalix.data.model.report.Report;

import livedata.GenresByIdConsumer;
import livedata.MediaLiveDataConsumer;
import livedata.TypedLiveDataConsumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.paging.PagedList;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public class MovieDetailViewModel extends ViewModel {
    /**
     * Source of the mediaApi and remoteApi endpoints that the load methods call. The constructor
     * also stores it as mediaRepository.
     */
    public final ContentManager apiService;
    /**
     * Only its settings are read here, for the API key each request carries.
     */
    public final MediaRepository sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsSocialIds> creditsSocialLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsSocialIds> socialIdsLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> castResponseLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> reportResponseLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Cast> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    /** Second names of the fields above, as the details screens read them. */
    public final CompositeDisposable compositeDisposable = disposables;
    /**
     * The same ContentManager instance as apiService, assigned in the constructor.
     */
    public final ContentManager mediaRepository;
    public final MutableLiveData<CommentsResponse> commentsLiveData = new MutableLiveData<>();
    /**
     * The same object as commentsLiveData, so fetchComments fills both names at once.
     */
    public final MutableLiveData<CommentsResponse> comments = commentsLiveData;
    public final MutableLiveData<Media> movieDetail = new MutableLiveData<>();
    /** The token store, set by the screen that creates this view model (the factory has none). */
    public config.AdConfig2 tokenManager;
    /**
     * Page size, prefetch distance and initial load hint are all 12 items, so the first load is a
     * single page. A maximum of Integer.MAX_VALUE keeps every loaded page, and placeholders are
     * enabled.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(true).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
    public MovieDetailViewModel(ContentManager apiService, MediaRepository sessionManager) {
        this.apiService = apiService;
        this.sessionManager = sessionManager;
        this.mediaRepository = apiService;
    }

    /**
     * Only the log line runs on the caller's thread; the save itself runs later on an IO thread.
     */
    public void addToList(History history) {
        timber.log.Timber.d("Filme adicionado na lista");
        SaveActionDispatcher action = new SaveActionDispatcher(this, history, 4);
        // subscribe() is called with no callbacks, so neither completion nor failure of the action
        // reaches this view model.
        disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Mirrors addToList: the removal action is built around this view model and the given media
     * and runs once on an IO thread.
     */
    public void removeFromList(Media media) {
        timber.log.Timber.d("Filme removido da lista");
        RemovalCallbackDispatcher action = new RemovalCallbackDispatcher(this, media, 11);
        disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * The int id and the API key from the session settings go to fetchReports, and the reply is
     * handed to a TypedLiveDataConsumer holding reportResponseLiveData.
     */
    public void loadReport(int number) {
        disposables.add(
                MainThreadUtils.observeOnMainThread(apiService.mediaApi.fetchReports(number, sessionManager.getSettings().apiKey).subscribeOn(Schedulers.io())).subscribe(
                        new TypedLiveDataConsumer(reportResponseLiveData, 3), throwable -> handleError(this, throwable)));
    }

    /**
     * Takes the id as a String, unlike loadReport and loadCast, and sends it through mediaApi,
     * whereas getMovieDetails uses remoteApi.
     */
    public void loadMedia(String number) {
        disposables.add(
                MainThreadUtils.observeOnMainThread(apiService.mediaApi.getMediaDetail(number, sessionManager.getSettings().apiKey).subscribeOn(Schedulers.io())).subscribe(
                        new MediaLiveDataConsumer(mediaLiveData, 2), throwable -> handleError(this, throwable)));
    }


    /**
     * The cast reply is handed to a consumer built on castResponseLiveData, not on castLiveData.
     */
    public void loadCast(int number) {
        disposables.add(
                MainThreadUtils.observeOnMainThread(apiService.mediaApi.fetchCast(number, sessionManager.getSettings().apiKey).subscribeOn(Schedulers.io())).subscribe(
                        new GenresByIdConsumer(castResponseLiveData, 2), throwable -> handleError(this, throwable)));
    }



    /** The same as handleError, under the name the merged callbacks call. */
    public static void logError(MovieDetailViewModel movieDetailViewModel, Throwable throwable) {
        // Delegates directly to handleError; both write the same log lines.
        handleError(movieDetailViewModel, throwable);
    }

    /** Loads the title's comments into commentsLiveData. */
    public void fetchComments(int id) {
        // LiveData.setValue is only allowed on the main thread, so the method reference depends on
        // the reply arriving there.
        disposables.add(
                MainThreadUtils.observeOnMainThread(apiService.remoteApi.getMediaComments(id, sessionManager.getSettings().apiKey).subscribeOn(Schedulers.io())).subscribe(
                        commentsLiveData::setValue, throwable -> handleError(this, throwable)));
    }

    /** Reloads the comments, for instance after one was posted. */
    public void loadComments(int id) {
        // Each call adds a new subscription. If two calls overlap, whichever reply arrives last is
        // left in commentsLiveData.
        fetchComments(id);
    }

    /** Loads the movie shown by the trailer page into movieDetail. */
    public void getMovieDetails(String id) {
        // Unlike loadMedia, the reply is stored directly with setValue rather than through a
        // consumer.
        disposables.add(
                MainThreadUtils.observeOnMainThread(apiService.remoteApi.getMediaDetail(id, sessionManager.getSettings().apiKey).subscribeOn(Schedulers.io())).subscribe(
                        movieDetail::setValue, throwable -> handleError(this, throwable)));
    }

    public static void handleError(MovieDetailViewModel movieDetailViewModel, Throwable throwable) {
        timber.log.Timber.d("In onError()%s", throwable.getMessage());
        timber.log.Timber.e(throwable.getCause(), "In onError()%s");
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // After dispose, the CompositeDisposable disposes anything added to it at once, so a load
        // method called after clearing never delivers a value.
        disposables.dispose();
    }

}
