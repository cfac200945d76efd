/*
 * Builds fifteen paged lists of Media for the genres screens once, in its constructor, each from
 * its own source factory, and exposes each one under a section name as well. It also turns the
 * strings in listType, selectedGenre and query into paged lists through switchMap, and loadGenres
 * fetches the genre list into genresById. Paged lists load on IO executor threads and deliver on
 * the main thread. Only the Rx request of loadGenres is tied to disposables, which onCleared
 * disposes.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.GenresByID;

import app.media.ContentManager;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import dramasources.DramaSourceFactoryFive;
import dramasources.DramaSourceFactoryFour;
import dramasources.DramaSourceFactoryOne;
import dramasources.DramaSourceFactoryThree;
import dramasources.DramaSourceFactoryTwo;

import androidx.arch.core.executor.ArchTaskExecutor;

import extrasources.ExtraSourceFactoryFour;
import extrasources.ExtraSourceFactoryOne;
import extrasources.ExtraSourceFactoryThree;
import extrasources.ExtraSourceFactoryTwo;
import app.media.paging.MediaSourceFactoryAlt;

import livedata.GenresByIdConsumer;
import livedata.GenresNetworksPagingFunction;

import media.paging.MediaPageSourceFactory;
import media.paging.MediaPageSourceFactoryFive;
import media.paging.MediaPageSourceFactoryFour;
import media.paging.MediaPageSourceFactoryThree;
import media.paging.MediaPageSourceFactoryTwo;

import androidx.paging.PagedList;
import androidx.paging.LivePagedList;
import androidx.paging.LegacyPagingSourceFactory;
import androidx.paging.SuspendingPagingSourceFactory;

import io.reactivex.rxjava3.schedulers.Schedulers;

import repository.MediaRepository;

public class GenresViewModel extends ViewModel {

  /**
   * Holds only the loadGenres subscriptions; the paged lists below are not in it.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final MutableLiveData<GenresByID> genresById = new MutableLiveData<>();
  /**
   * Page size 12 and a first load hint of 12, which is one page rather than the usual three, plus
   * a prefetch distance of 12 and no size limit; detailPagingConfig below has the same values.
   */
  public final PagedList.Config pagingConfig =
          new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

  public final PagedList.Config detailPagingConfig =
          new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

  /**
   * Input of genresPaged. Like listType and selectedGenre it has no value until set, and until
   * then the switched list emits nothing.
   */
  public final MutableLiveData<String> query = new MutableLiveData<>();
  /**
   * Used only by loadGenres; the paging sources get the ApiService instead.
   */
  public final ContentManager repository;

  /**
   * Inputs of the home screen's "see all" lists: the list type (trending, recommended, thisweek
   * ...) that getMovies pages, and the one that getGenres pages.
   */
  public final MutableLiveData<String> listType = new MutableLiveData<>();
  /**
   * Input of getGenres. Setting it leaves listType and query untouched, so each switched list
   * reacts only to its own field.
   */
  public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();

  /**
   * The sections of the genres screens. Movies: allGenres, latestAdded, byRating, byYear and byViews
   * are mediaPageOne, Two, Three, Five and Four. Series: seriesAll, seriesLatest, seriesByRating,
   * seriesByYear and seriesByViews are kdD, kdB, kdF, kdH and kdJ. Anime: animesAll, animesLatest,
   * animesByRating, animesByYear and animesByViews are fdB, fdF, fdD, alt and fdJ.
   */
  public final LiveData<PagedList<Media>> allGenres;
  public final LiveData<PagedList<Media>> latestAdded;
  public final LiveData<PagedList<Media>> byRating;
  public final LiveData<PagedList<Media>> byYear;
  public final LiveData<PagedList<Media>> byViews;
  public final LiveData<PagedList<Media>> seriesAll;
  public final LiveData<PagedList<Media>> seriesLatest;
  public final LiveData<PagedList<Media>> seriesByRating;
  public final LiveData<PagedList<Media>> seriesByYear;
  public final LiveData<PagedList<Media>> seriesByViews;
  public final LiveData<PagedList<Media>> animesAll;
  public final LiveData<PagedList<Media>> animesLatest;
  public final LiveData<PagedList<Media>> animesByRating;
  public final LiveData<PagedList<Media>> animesByYear;
  public final LiveData<PagedList<Media>> animesByViews;

  /**
   * Each of these fields holds the same LiveData for the view model's whole lifetime; when its
   * source is invalidated, a new PagedList arrives through that same LiveData.
   */
  public final LiveData<PagedList<Media>> altPaging;
  public final LiveData<PagedList<Media>> kdBPaging;
  public final LiveData<PagedList<Media>> kdFPaging;
  public final LiveData<PagedList<Media>> kdDPaging;
  public final LiveData<PagedList<Media>> kdJPaging;
  public final LiveData<PagedList<Media>> kdHPaging;

  public final LiveData<PagedList<Media>> fdBPaging;
  public final LiveData<PagedList<Media>> fdFPaging;
  public final LiveData<PagedList<Media>> fdDPaging;
  public final LiveData<PagedList<Media>> fdJPaging;

  public final LiveData<PagedList<Media>> mediaPageOnePaging;
  public final LiveData<PagedList<Media>> mediaPageTwoPaging;
  public final LiveData<PagedList<Media>> mediaPageThreePaging;
  public final LiveData<PagedList<Media>> mediaPageFourPaging;
  public final LiveData<PagedList<Media>> mediaPageFivePaging;

  /**
   * Every source factory and paged list is created here. No page is fetched until a list is
   * observed.
   */
  public GenresViewModel(ContentManager repository, ApiService api, MediaRepository userRepository) {
    new MutableLiveData<>();

    this.repository = repository;

    // Every source factory gets the same api and userRepository; what each one requests is decided
    // inside its own class.
    MediaPageSourceFactory mediaPageSourceFactoryOne = new MediaPageSourceFactory(api, userRepository);
    MediaPageSourceFactoryTwo mediaPageSourceFactoryTwo = new MediaPageSourceFactoryTwo(api, userRepository);
    MediaPageSourceFactoryThree mediaPageSourceFactoryThree = new MediaPageSourceFactoryThree(api, userRepository);
    MediaPageSourceFactoryFour mediaPageSourceFactoryFour = new MediaPageSourceFactoryFour(api, userRepository);
    MediaPageSourceFactoryFive mediaPageSourceFactoryFive = new MediaPageSourceFactoryFive(api, userRepository);

    // Each of these five locals feeds exactly one kd list.
    DramaSourceFactoryOne kdDramasDragon = new DramaSourceFactoryOne(api, userRepository);
    DramaSourceFactoryTwo kdDramasBarbie = new DramaSourceFactoryTwo(api, userRepository);
    DramaSourceFactoryThree kdDramasFux = new DramaSourceFactoryThree(api, userRepository);
    DramaSourceFactoryFour kdDramasJan = new DramaSourceFactoryFour(api, userRepository);
    DramaSourceFactoryFive kdDramasHello = new DramaSourceFactoryFive(api, userRepository);

    // ExtraSourceFactoryOne to Four feed the four fd lists; MediaSourceFactoryAlt feeds altPaging.
    ExtraSourceFactoryOne freeDramasBarbie = new ExtraSourceFactoryOne(api, userRepository);
    ExtraSourceFactoryTwo freeDramasFux = new ExtraSourceFactoryTwo(api, userRepository);
    ExtraSourceFactoryThree freeDramasDrag = new ExtraSourceFactoryThree(api, userRepository);
    MediaSourceFactoryAlt mediaSourceFactoryAlt = new MediaSourceFactoryAlt(api, userRepository);
    ExtraSourceFactoryFour freeDramasJan = new ExtraSourceFactoryFour(api, userRepository);

    // mediaConfig and listConfig hold identical values. The mediaPage lists take mediaConfig,
    // except mediaPageFivePaging, which takes listConfig like the other lists.
    PagedList.Config mediaConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
    PagedList.Config listConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

    // Each list fetches on its own IO dispatcher and notifies on the main thread executor
    ExtraDispatchers:
    {
    }
    ExecutorCoroutineDispatcherImpl initialDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingPagingSourceFactory<>(initialDispatcher,
            new LegacyPagingSourceFactory(initialDispatcher, mediaPageSourceFactoryFive)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            initialDispatcher
    );

    // Argument order is scope, initial key, config, source factory, notify dispatcher, fetch
    // dispatcher. A null key starts at the source's own first page. The IO dispatcher both creates
    // sources and fetches pages, and results are handed over on the main thread executor. The same
    // pattern repeats for every list below.
    ExecutorCoroutineDispatcherImpl kdBDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    // The first page is requested only once the LiveData becomes active. The loads run in
    // GlobalScope, so onCleared, which only disposes Rx subscriptions, does not cancel them.
    kdBPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(kdBDispatcher,
            new LegacyPagingSourceFactory(kdBDispatcher, kdDramasBarbie)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            kdBDispatcher
    );

    // Each list gets a fresh dispatcher over the shared IO executor, so the lists share threads
    // but not dispatcher objects.
    ExecutorCoroutineDispatcherImpl kdFDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    kdFPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(kdFDispatcher,
            new LegacyPagingSourceFactory(kdFDispatcher, kdDramasFux)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            kdFDispatcher
    );

    ExecutorCoroutineDispatcherImpl kdDDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    kdDPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(kdDDispatcher,
            new LegacyPagingSourceFactory(kdDDispatcher, kdDramasDragon)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            kdDDispatcher
    );

    ExecutorCoroutineDispatcherImpl kdJDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    kdJPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(kdJDispatcher,
            new LegacyPagingSourceFactory(kdJDispatcher, kdDramasJan)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            kdJDispatcher
    );

    ExecutorCoroutineDispatcherImpl kdHDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    kdHPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(kdHDispatcher,
            new LegacyPagingSourceFactory(kdHDispatcher, kdDramasHello)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            kdHDispatcher
    );

    ExecutorCoroutineDispatcherImpl fdBDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    fdBPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(fdBDispatcher,
                    new LegacyPagingSourceFactory(fdBDispatcher, freeDramasBarbie)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            fdBDispatcher
    );

    ExecutorCoroutineDispatcherImpl fdFDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    fdFPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(fdFDispatcher,
                    new LegacyPagingSourceFactory(fdFDispatcher, freeDramasFux)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            fdFDispatcher
    );

    ExecutorCoroutineDispatcherImpl fdDDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    fdDPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(fdDDispatcher,
                    new LegacyPagingSourceFactory(fdDDispatcher, freeDramasDrag)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            fdDDispatcher
    );

    // This is the only anime-section list whose source is not an ExtraSource factory.
    ExecutorCoroutineDispatcherImpl altDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    altPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(altDispatcher,
            new LegacyPagingSourceFactory(altDispatcher, mediaSourceFactoryAlt)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            altDispatcher
    );

    ExecutorCoroutineDispatcherImpl fdJDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    fdJPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(fdJDispatcher,
                    new LegacyPagingSourceFactory(fdJDispatcher, freeDramasJan)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            fdJDispatcher
    );

    ExecutorCoroutineDispatcherImpl mediaPageFiveDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    mediaPageFivePaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            listConfig,
            new SuspendingPagingSourceFactory<>(mediaPageFiveDispatcher,
            new LegacyPagingSourceFactory(mediaPageFiveDispatcher, mediaPageSourceFactoryFive)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            mediaPageFiveDispatcher
    );

    ExecutorCoroutineDispatcherImpl mediaPageThreeDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    mediaPageThreePaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingPagingSourceFactory<>(mediaPageThreeDispatcher,
            new LegacyPagingSourceFactory(mediaPageThreeDispatcher, mediaPageSourceFactoryThree)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            mediaPageThreeDispatcher
    );

    ExecutorCoroutineDispatcherImpl mediaPageTwoDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    mediaPageTwoPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingPagingSourceFactory<>(mediaPageTwoDispatcher,
            new LegacyPagingSourceFactory(mediaPageTwoDispatcher, mediaPageSourceFactoryTwo)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            mediaPageTwoDispatcher
    );

    ExecutorCoroutineDispatcherImpl mediaPageOneDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    mediaPageOnePaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingPagingSourceFactory<>(mediaPageOneDispatcher,
            new LegacyPagingSourceFactory(mediaPageOneDispatcher, mediaPageSourceFactoryOne)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            mediaPageOneDispatcher
    );

    ExecutorCoroutineDispatcherImpl mediaPageFourDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
    mediaPageFourPaging = new LivePagedList<>(
            GlobalScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingPagingSourceFactory<>(mediaPageFourDispatcher,
            new LegacyPagingSourceFactory(mediaPageFourDispatcher, mediaPageSourceFactoryFour)),
            new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()),
            mediaPageFourDispatcher
    );

    // The section names are second references to the same LiveData objects, so observing allGenres
    // and mediaPageOnePaging gives one list and one set of loads.
    allGenres = mediaPageOnePaging;
    latestAdded = mediaPageTwoPaging;
    byRating = mediaPageThreePaging;
    byYear = mediaPageFivePaging;
    byViews = mediaPageFourPaging;
    seriesAll = kdDPaging;
    seriesLatest = kdBPaging;
    seriesByRating = kdFPaging;
    seriesByYear = kdHPaging;
    seriesByViews = kdJPaging;
    animesAll = fdBPaging;
    animesLatest = fdFPaging;
    animesByRating = fdDPaging;
    animesByYear = altPaging;
    animesByViews = fdJPaging;
  }

  /** The "see all" list of the type set in listType, paged from genres/{type}/all. */
  public LiveData<PagedList<Media>> getMovies() {
    // switchMap builds a new paged list each time listType gets a value and stops forwarding the
    // previous one. Each call of getMovies creates a separate switched LiveData, so repeated calls
    // do not share lists.
    return Transformations.switchMap(listType, new GenresNetworksPagingFunction(this, 0));
  }

  /** The same for selectedGenre. */
  public LiveData<PagedList<Media>> getGenres() {
    // Uses the same function and argument as getMovies, so it builds the same kind of list, from
    // the string in selectedGenre.
    return Transformations.switchMap(selectedGenre, new GenresNetworksPagingFunction(this, 0));
  }

  public LiveData<PagedList<Media>> genresPaged() {
    // switchMap calls the function again on every setValue of query, even when the string is
    // unchanged.
    return Transformations.switchMap(query, new GenresNetworksPagingFunction(this, 0));
  }

  /**
   * Fetches genres on Schedulers.io() and publishes the result into genresById. The subscription
   * joins disposables, so it stops when the view model is cleared. Calling this again starts
   * another request that also writes to genresById.
   */
  public void loadGenres() {
    // subscribeOn comes before the wrapper, so the fetch itself runs on an IO thread whichever
    // thread calls loadGenres.
    disposables.add(MainThreadUtils.observeOnMainThread(repository.fetchGenres().subscribeOn(Schedulers.io()))
        .subscribe(new GenresByIdConsumer(genresById, 0),
            new com.google.android.datatransport.runtime.scheduling.jobscheduling.FavoriteSaveCallback(this, 14)));
  }

  @Override
  public void onCleared() {
    super.onCleared();

    // Once disposed, the composite disposes anything added later, so loadGenres on a cleared view
    // model cancels its request at once; the GlobalScope paging loads are unaffected.
    disposables.dispose();
  }
}
