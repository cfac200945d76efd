/*
 * Holds the data for the anime screens as LiveData fields and fills them from Rx requests. Each
 * load method subscribes on Schedulers.io(), passes the stream through
 * MainThreadUtils.observeOnMainThread, and sends its result toward one field. getComments and
 * getAnimeDetails log failures through onError. Every subscription goes into disposables, which
 * onCleared disposes. Several fields are second references to the same objects, so a write through
 * either name is seen through both.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.report.Report;

import responses.CommentsResponse;

import app.media.ContentManager;
import app.media.MediaLoader;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import livedata.ErrorConsumer;
import livedata.MediaLiveDataConsumer;
import livedata.TypedLiveDataConsumer;

import timber.log.Timber;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import androidx.paging.PagedList;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import social.CreditsSocialIds;

import repository.MediaRepository;

public class AnimeViewModel extends ViewModel {

  public final CompositeDisposable disposables = new CompositeDisposable();
  public final MutableLiveData<Media> media = new MutableLiveData<>();
  public final MutableLiveData<CommentsResponse> popularItems = new MutableLiveData<>();
  public final MutableLiveData<CommentsResponse> recentItems = new MutableLiveData<>();
  public final MutableLiveData<CreditsSocialIds> details = new MutableLiveData<>();
  public final MutableLiveData<Report> report = new MutableLiveData<>();

  public final MutableLiveData<String> query = new MutableLiveData<>();
  /**
   * Pages of 4, a first load hint of 5 and a prefetch distance of 4; Integer.MAX_VALUE as max size
   * means loaded pages are never dropped.
   */
  public final PagedList.Config pagingConfig =
          new PagedList.Config.Builder().setPageSize(4).setPrefetchDistance(4).setEnablePlaceholders(false).setInitialLoadSizeHint(5).setMaxSize(Integer.MAX_VALUE).build();

  public final MediaLoader contextRepository;
  public final ContentManager dataRepository;
  public final MediaRepository userRepository;
  /** Second names of the fields above, as the anime screens read them. */
  public final CompositeDisposable compositeDisposable = disposables;
  public final MutableLiveData<String> seasonId = query;
  /**
   * Unlike the names above, these three are new objects, separate from popularItems, details and
   * media: getComments writes commentsLiveData, getAnimeDetails writes animeDetail, and search
   * targets media.
   */
  public final MutableLiveData<CommentsResponse> commentsLiveData = new MutableLiveData<>();
  public final MutableLiveData<CreditsSocialIds> creditsLiveData = new MutableLiveData<>();
  public final MutableLiveData<Media> animeDetail = new MutableLiveData<>();
  public final MediaLoader mediaLoader;
  public final ContentManager contentManager;
  /**
   * Read once from dataRepository.remoteApi in the constructor.
   */
  public final api.ApiService repository;
  /** The token store, set by the screen that creates this view model (the factory has none). */
  public config.AdConfig2 tokenManager;

  public AnimeViewModel(MediaLoader contextRepository, ContentManager dataRepository, MediaRepository userRepository) {
    new MutableLiveData<>();
    new MutableLiveData<>();
    this.contextRepository = contextRepository;
    this.dataRepository = dataRepository;
    this.userRepository = userRepository;
    this.mediaLoader = contextRepository;
    this.contentManager = dataRepository;
    this.repository = dataRepository.remoteApi;
  }

  /**
   * Only logs at debug level, with the message appended after "In onError()"; a null message
   * prints as "null". No LiveData changes, so observers keep their last value.
   */
  public static void onError(AnimeViewModel model, Throwable e) {
    Timber.d("In onError()%s", e.getMessage());
  }

  /** The same as onError, under the names the merged callbacks call. */
  public static void handleError(AnimeViewModel model, Throwable e) {
    onError(model, e);
  }

  public static void onError2(AnimeViewModel model, Throwable e) {
    onError(model, e);
  }

  /** Loads the anime's comments into commentsLiveData. */
  public void getComments(int id) {
    // The consumer calls commentsLiveData.setValue directly, and that throws off the main thread,
    // so the stream must deliver its result there.
    disposables.add(MainThreadUtils.observeOnMainThread(dataRepository.remoteApi.getAnimeDetailComments(id, userRepository.getSettings().apiKey).subscribeOn(Schedulers.io()))
            .subscribe(commentsLiveData::setValue, e -> onError(this, e)));
  }

  /** Loads the anime shown by the trailer page into animeDetail. */
  public void getAnimeDetails(String id) {
    // The id goes to fetchMedia unchanged; search passes its query string through the same call
    // but targets media instead.
    disposables.add(MainThreadUtils.observeOnMainThread(contextRepository.fetchMedia(id).subscribeOn(Schedulers.io()))
            .subscribe(animeDetail::setValue, e -> onError(this, e)));
  }

  public void loadAnime(int animeId) {
    // This uses dataRepository.api, not remoteApi as getComments does, and hands the result to a
    // consumer built around recentItems.
    disposables.add(MainThreadUtils.observeOnMainThread(dataRepository.api.getAnimeDetailComments(animeId, userRepository.getSettings().apiKey)
            .subscribeOn(Schedulers.io()))
            .subscribe(new MediaLiveDataConsumer(recentItems, 0),
                    new com.google.android.exoplayer2.analytics.EventConsumerDispatcher(this, 13)));
  }

  public void search(String query) {
    // The observer is built by hand so that the observer itself can be added to disposables as the
    // Disposable. If disposables was already disposed, add disposes it at once and the request is
    // cancelled.
    Observable single = MainThreadUtils.observeOnMainThread(contextRepository.fetchMedia(query).subscribeOn(Schedulers.io()));
    LambdaObserver observer = new LambdaObserver<>(new TypedLiveDataConsumer(media, 0),
            new ErrorConsumer(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    single.subscribe(observer);
    disposables.add(observer);
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // After this, any add to disposables disposes the new subscription immediately, so loads
    // started on a cleared view model never deliver.
    disposables.dispose();
  }

}
