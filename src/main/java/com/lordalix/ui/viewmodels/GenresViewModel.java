package com.lordalix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.google.ads.interactivemedia.v3.internal.b0_2;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.GenresByID;

import app.media.ContentManager;

import coroutines.ExecutorDispatcher;
import coroutines.GlobalCoroutineScope;

import disposables.CompositeDisposable;

import dramasources.DramaSourceFactoryFive;
import dramasources.DramaSourceFactoryFour;
import dramasources.DramaSourceFactoryOne;
import dramasources.DramaSourceFactoryThree;
import dramasources.DramaSourceFactoryTwo;

import executors.ExecutorHolder;

import extrasources.ExtraSourceFactoryFour;
import extrasources.ExtraSourceFactoryOne;
import extrasources.ExtraSourceFactoryThree;
import extrasources.ExtraSourceFactoryTwo;
import app.media.paging.MediaSourceFactoryAlt;

import livedata.GenresLiveDataConsumer;
import livedata.PagedResultsFunction;

import media.paging.MediaPageSourceFactory;
import media.paging.MediaPageSourceFactoryFive;
import media.paging.MediaPageSourceFactoryFour;
import media.paging.MediaPageSourceFactoryThree;
import media.paging.MediaPageSourceFactoryTwo;

import paging.GenreList;
import paging.PagedListLiveData;
import paging.PagingSourceFactoryAdapter;
import paging.SuspendingSourceFactory;

import schedulers.IoScheduler;

import user.MediaRepository;

/**
 * Owns the genre map, a query-driven genre list and fifteen fixed paged lists. All the paged lists
 * are built in the constructor, so creating this view model sets up every one of them at once.
 */
public class GenresViewModel extends ViewModel {

  /**
   * Only the Rx work from loadGenres is registered here. The paged lists below are not, so
   * onCleared does not reach them.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final MutableLiveData<GenresByID> genresById = new MutableLiveData<>();
  /**
   * pagingConfig, detailPagingConfig and the two constructor configs hold identical values but are
   * separate objects. Editing one leaves the others unchanged.
   */
  public final GenreList.Config pagingConfig =
          new GenreList.Config(12, 12, false, 12, Integer.MAX_VALUE);

  public final GenreList.Config detailPagingConfig =
          new GenreList.Config(12, 12, false, 12, Integer.MAX_VALUE);

  /**
   * Input to genresPaged. Each new value is mapped through PagedResultsFunction.
   */
  public final MutableLiveData<String> query = new MutableLiveData<>();
  public final ContentManager repository;

  /**
   * All fifteen lists are final and assigned exactly once in the constructor. Java rejects the
   * constructor if any path leaves one unassigned.
   */
  public final LiveData<GenreList<Media>> altPaging;
  public final LiveData<GenreList<Media>> kdBPaging;
  public final LiveData<GenreList<Media>> kdFPaging;
  public final LiveData<GenreList<Media>> kdDPaging;
  public final LiveData<GenreList<Media>> kdJPaging;
  public final LiveData<GenreList<Media>> kdHPaging;

  public final LiveData<GenreList<Media>> fdBPaging;
  public final LiveData<GenreList<Media>> fdFPaging;
  public final LiveData<GenreList<Media>> fdDPaging;
  public final LiveData<GenreList<Media>> fdJPaging;

  public final LiveData<GenreList<Media>> mediaPageOnePaging;
  public final LiveData<GenreList<Media>> mediaPageTwoPaging;
  public final LiveData<GenreList<Media>> mediaPageThreePaging;
  public final LiveData<GenreList<Media>> mediaPageFourPaging;
  public final LiveData<GenreList<Media>> mediaPageFivePaging;

  /**
   * api and userRepository are passed to every source factory. repository is kept only for
   * loadGenres.
   */
  public GenresViewModel(ContentManager repository, ApiService api, MediaRepository userRepository) {
    new MutableLiveData<>();

    this.repository = repository;

    MediaPageSourceFactory mediaPageSourceFactoryOne = new MediaPageSourceFactory(api, userRepository);
    MediaPageSourceFactoryTwo mediaPageSourceFactoryTwo = new MediaPageSourceFactoryTwo(api, userRepository);
    MediaPageSourceFactoryThree mediaPageSourceFactoryThree = new MediaPageSourceFactoryThree(api, userRepository);
    MediaPageSourceFactoryFour mediaPageSourceFactoryFour = new MediaPageSourceFactoryFour(api, userRepository);
    MediaPageSourceFactoryFive mediaPageSourceFactoryFive = new MediaPageSourceFactoryFive(api, userRepository);

    // The kd field letters follow these local names, not the factory numbers: kdDPaging reads
    // DramaSourceFactoryOne, kdBPaging reads Two, kdFPaging reads Three, kdJPaging reads Four and
    // kdHPaging reads Five.
    DramaSourceFactoryOne kdDramasDragon = new DramaSourceFactoryOne(api, userRepository);
    DramaSourceFactoryTwo kdDramasBarbie = new DramaSourceFactoryTwo(api, userRepository);
    DramaSourceFactoryThree kdDramasFux = new DramaSourceFactoryThree(api, userRepository);
    DramaSourceFactoryFour kdDramasJan = new DramaSourceFactoryFour(api, userRepository);
    DramaSourceFactoryFive kdDramasHello = new DramaSourceFactoryFive(api, userRepository);

    // The same naming rule applies here: fdBPaging reads ExtraSourceFactoryOne, fdFPaging reads
    // Two, fdDPaging reads Three and fdJPaging reads Four. altPaging reads MediaSourceFactoryAlt.
    ExtraSourceFactoryOne freeDramasBarbie = new ExtraSourceFactoryOne(api, userRepository);
    ExtraSourceFactoryTwo freeDramasFux = new ExtraSourceFactoryTwo(api, userRepository);
    ExtraSourceFactoryThree freeDramasDrag = new ExtraSourceFactoryThree(api, userRepository);
    MediaSourceFactoryAlt mediaSourceFactoryAlt = new MediaSourceFactoryAlt(api, userRepository);
    ExtraSourceFactoryFour freeDramasJan = new ExtraSourceFactoryFour(api, userRepository);

    // mediaPageOne to mediaPageFour use mediaConfig. Every other list, mediaPageFivePaging
    // included, uses listConfig. Edit whichever config matches the lists you mean to change.
    GenreList.Config mediaConfig = new GenreList.Config(12, 12, false, 12, Integer.MAX_VALUE);
    GenreList.Config listConfig = new GenreList.Config(12, 12, false, 12, Integer.MAX_VALUE);

    // Each list fetches on its own IO dispatcher and notifies on the main thread executor
    ExtraDispatchers:
    {
    }
    ExecutorDispatcher initialDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingSourceFactory<>(initialDispatcher,
            new PagingSourceFactoryAdapter(initialDispatcher, mediaPageSourceFactoryFive)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            initialDispatcher
    );

    // Each list gets its own dispatcher, but all of them wrap the same ioThreadExecutor, so the
    // lists share its threads. The same dispatcher goes to both source wrappers and is also the
    // last argument. Replacing only one of these would split a single list's work across
    // executors.
    ExecutorDispatcher kdBDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    // This list runs in GlobalCoroutineScope.INSTANCE. onCleared only disposes disposables and
    // does not cancel this scope.
    kdBPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(kdBDispatcher,
            new PagingSourceFactoryAdapter(kdBDispatcher, kdDramasBarbie)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            kdBDispatcher
    );

    ExecutorDispatcher kdFDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    kdFPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(kdFDispatcher,
            new PagingSourceFactoryAdapter(kdFDispatcher, kdDramasFux)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            kdFDispatcher
    );

    ExecutorDispatcher kdDDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    kdDPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(kdDDispatcher,
            new PagingSourceFactoryAdapter(kdDDispatcher, kdDramasDragon)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            kdDDispatcher
    );

    ExecutorDispatcher kdJDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    kdJPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(kdJDispatcher,
            new PagingSourceFactoryAdapter(kdJDispatcher, kdDramasJan)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            kdJDispatcher
    );

    ExecutorDispatcher kdHDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    kdHPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(kdHDispatcher,
            new PagingSourceFactoryAdapter(kdHDispatcher, kdDramasHello)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            kdHDispatcher
    );

    ExecutorDispatcher fdBDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    fdBPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(fdBDispatcher,
                    new PagingSourceFactoryAdapter(fdBDispatcher, freeDramasBarbie)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            fdBDispatcher
    );

    ExecutorDispatcher fdFDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    fdFPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(fdFDispatcher,
                    new PagingSourceFactoryAdapter(fdFDispatcher, freeDramasFux)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            fdFDispatcher
    );

    ExecutorDispatcher fdDDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    fdDPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(fdDDispatcher,
                    new PagingSourceFactoryAdapter(fdDDispatcher, freeDramasDrag)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            fdDDispatcher
    );

    ExecutorDispatcher altDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    altPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(altDispatcher,
            new PagingSourceFactoryAdapter(altDispatcher, mediaSourceFactoryAlt)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            altDispatcher
    );

    ExecutorDispatcher fdJDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    fdJPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(fdJDispatcher,
                    new PagingSourceFactoryAdapter(fdJDispatcher, freeDramasJan)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            fdJDispatcher
    );

    ExecutorDispatcher mediaPageFiveDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    mediaPageFivePaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            listConfig,
            new SuspendingSourceFactory<>(mediaPageFiveDispatcher,
            new PagingSourceFactoryAdapter(mediaPageFiveDispatcher, mediaPageSourceFactoryFive)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            mediaPageFiveDispatcher
    );

    ExecutorDispatcher mediaPageThreeDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    mediaPageThreePaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingSourceFactory<>(mediaPageThreeDispatcher,
            new PagingSourceFactoryAdapter(mediaPageThreeDispatcher, mediaPageSourceFactoryThree)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            mediaPageThreeDispatcher
    );

    ExecutorDispatcher mediaPageTwoDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    mediaPageTwoPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingSourceFactory<>(mediaPageTwoDispatcher,
            new PagingSourceFactoryAdapter(mediaPageTwoDispatcher, mediaPageSourceFactoryTwo)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            mediaPageTwoDispatcher
    );

    ExecutorDispatcher mediaPageOneDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    mediaPageOnePaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingSourceFactory<>(mediaPageOneDispatcher,
            new PagingSourceFactoryAdapter(mediaPageOneDispatcher, mediaPageSourceFactoryOne)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            mediaPageOneDispatcher
    );

    ExecutorDispatcher mediaPageFourDispatcher = new ExecutorDispatcher(ExecutorHolder.ioThreadExecutor);
    mediaPageFourPaging = new PagedListLiveData<>(
            GlobalCoroutineScope.INSTANCE,
            null,
            mediaConfig,
            new SuspendingSourceFactory<>(mediaPageFourDispatcher,
            new PagingSourceFactoryAdapter(mediaPageFourDispatcher, mediaPageSourceFactoryFour)),
            new ExecutorDispatcher(ExecutorHolder.mainThreadExecutor),
            mediaPageFourDispatcher
    );
  }

  /**
   * Each call creates a new PagedResultsFunction over query. Callers should keep the returned
   * LiveData rather than calling this once per observer.
   */
  public LiveData<GenreList<Media>> genresPaged() {
    return Transformations.b(query, new PagedResultsFunction(this, 0));
  }

  /**
   * Fetches genres on IoScheduler.IO and publishes the result into genresById. The subscription
   * joins disposables, so it stops when the view model is cleared. Calling this again starts
   * another request that also writes to genresById.
   */
  public void loadGenres() {
    disposables.add(b0_2.b(repository.getGenres().subscribeOn(IoScheduler.IO))
        .subscribe(new GenresLiveDataConsumer(genresById, 0),
            new com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2(this, 14)));
  }

  /**
   * super.onCleared runs first. After that, any pending Rx work from loadGenres is disposed.
   */
  @Override
  public void onCleared() {
    super.onCleared();

    disposables.dispose();
  }
}
