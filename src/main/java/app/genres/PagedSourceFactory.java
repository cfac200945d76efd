/*
 * Function that turns a query string into a LivePagedList. kind picks the owner type and source: 0
 * uses a NetworksAdapter with MediaPageSourceFactory and pagingConfig, 1 uses a NetworkAdapter
 * with MediaPageSourceFactory and placeholderConfig, 2 uses the player activity with
 * MediaSearchPageSourceFactory, and any other value uses a GenresViewModel with
 * MediaSearchPageSourceFactory. Every branch builds the same pipeline: the DataSource.Factory is
 * wrapped for the IO dispatcher, then wrapped as a suspending source factory, and finally given to
 * LivePagedList along with a main-thread dispatcher and the IO dispatcher. Each apply call returns
 * a fresh LivePagedList, so a switchMap using this gets a new paged stream for each query value.
 */
package app.genres;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.viewmodels.GenresViewModel;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;

import repository.MediaRepository;
import app.media2.MediaPageSourceFactory;
import app.paging.MediaSearchPageSourceFactory;
import app.ui.networks.NetworkAdapter;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.paging.SuspendingPagingSourceFactory;
import androidx.paging.PagedList;
import androidx.paging.DataSource;
import androidx.paging.LegacyPagingSourceFactory;
import androidx.paging.LivePagedList;

// Builds a paged list for the given query, using the owner's repository and paging config
public final class PagedSourceFactory implements Function {
    /**
     * Must agree with the runtime type of owner. A mismatch throws ClassCastException on the first
     * apply.
     */
    public final int kind;
    public final Object owner;

    public PagedSourceFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                NetworksAdapter ownerFunction = (NetworksAdapter) this.owner;
                // The input is cast to String and passed on as is. No empty or null check is made
                // here.
                String query = (String) input;
                MediaRepository mediaRepository = ownerFunction.listAdapter.session;
                MediaPageSourceFactory mediaPageSourceFactory = new MediaPageSourceFactory(query, mediaRepository);
                PagedList.Config hey = ownerFunction.pagingConfig;
                // Fails fast on a null config, before any pipeline object is created.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hey, "config");
                // GlobalScope is not bound to any lifecycle, so loading started by the paged list
                // is not cancelled by a screen going away.
                GlobalScope dispatcherHolder = GlobalScope.INSTANCE;
                Executor executor = ArchTaskExecutor.getIOThreadExecutor();
                if (executor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) executor;
                }
                // The IO executor wrapped as a coroutine dispatcher is used both to build sources
                // and to fetch pages.
                ExecutorCoroutineDispatcherImpl executorDispatcher = new ExecutorCoroutineDispatcherImpl(executor);
                // Adapts the old DataSource.Factory so it produces PagingSource instances, with
                // source creation running on the IO dispatcher.
                LegacyPagingSourceFactory executorDataSourceFactory = new LegacyPagingSourceFactory(executorDispatcher, (DataSource.Factory) mediaPageSourceFactory);
                SuspendingPagingSourceFactory pagingSourceFactory = new SuspendingPagingSourceFactory<>(executorDispatcher, executorDataSourceFactory);
                Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
                if (mainExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) mainExecutor;
                }
                // The main-thread executor becomes the dispatcher on which results are delivered
                // to observers.
                ExecutorCoroutineDispatcherImpl mainDispatcher = new ExecutorCoroutineDispatcherImpl(mainExecutor);
                // Arguments, in order: scope, null, config, source factory, main dispatcher for
                // delivery, and IO dispatcher for fetching. Swapping the last two would load pages
                // on the main thread.
                LivePagedList livePagedList = new LivePagedList<>(dispatcherHolder, null, hey, pagingSourceFactory, mainDispatcher, executorDispatcher);
                return livePagedList;

            }
            // Same pipeline as kind 0, but the repository comes from presenter.session and the
            // config from placeholderConfig.
            case 1: {
                NetworkAdapter ownerFunction = (NetworkAdapter) this.owner;
                String query = (String) input;
                MediaRepository mediaRepository = ownerFunction.presenter.session;
                MediaPageSourceFactory mediaPageSourceFactory = new MediaPageSourceFactory(query, mediaRepository);
                PagedList.Config hey = ownerFunction.placeholderConfig;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hey, "config");
                GlobalScope dispatcherHolder = GlobalScope.INSTANCE;
                Executor executor = ArchTaskExecutor.getIOThreadExecutor();
                if (executor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) executor;
                }
                ExecutorCoroutineDispatcherImpl executorDispatcher = new ExecutorCoroutineDispatcherImpl(executor);
                LegacyPagingSourceFactory executorDataSourceFactory = new LegacyPagingSourceFactory(executorDispatcher, (DataSource.Factory) mediaPageSourceFactory);
                SuspendingPagingSourceFactory pagingSourceFactory = new SuspendingPagingSourceFactory<>(executorDispatcher, executorDataSourceFactory);
                Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
                if (mainExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) mainExecutor;
                }
                ExecutorCoroutineDispatcherImpl mainDispatcher = new ExecutorCoroutineDispatcherImpl(mainExecutor);
                LivePagedList livePagedList = new LivePagedList<>(dispatcherHolder, null, hey, pagingSourceFactory, mainDispatcher, executorDispatcher);
                return livePagedList;

            }
            // Owner is the player activity. It uses the search source factory with the activity's
            // contentManager.session and pagingConfig.
            case 2: {
                EasyPlexMainPlayer ownerFunction = (EasyPlexMainPlayer) this.owner;
                String query = (String) input;
                MediaRepository mediaRepository = ownerFunction.contentManager.session;
                MediaSearchPageSourceFactory mediaSearchPageSourceFactory = new MediaSearchPageSourceFactory(query, mediaRepository);
                PagedList.Config config = ownerFunction.pagingConfig;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
                GlobalScope dispatcherHolder = GlobalScope.INSTANCE;
                Executor executor = ArchTaskExecutor.getIOThreadExecutor();
                if (executor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) executor;
                }
                ExecutorCoroutineDispatcherImpl executorDispatcher = new ExecutorCoroutineDispatcherImpl(executor);
                LegacyPagingSourceFactory executorDataSourceFactory = new LegacyPagingSourceFactory(executorDispatcher, (DataSource.Factory) mediaSearchPageSourceFactory);
                SuspendingPagingSourceFactory pagingSourceFactory = new SuspendingPagingSourceFactory<>(executorDispatcher, executorDataSourceFactory);
                Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
                if (mainExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) mainExecutor;
                }
                ExecutorCoroutineDispatcherImpl mainDispatcher = new ExecutorCoroutineDispatcherImpl(mainExecutor);
                LivePagedList livePagedList = new LivePagedList<>(dispatcherHolder, null, config, pagingSourceFactory, mainDispatcher, executorDispatcher);
                return livePagedList;

            }
            // Covers kind 3 and any other unlisted kind. The owner must then be a GenresViewModel.
            default: {
                GenresViewModel ownerFunction = (GenresViewModel) this.owner;
                String query = (String) input;
                // Repository session and config both come from the view model, so every query it
                // maps shares one paging config.
                MediaRepository mediaRepository = ownerFunction.repository.session;
                MediaSearchPageSourceFactory mediaSearchPageSourceFactory = new MediaSearchPageSourceFactory(query, mediaRepository);
                PagedList.Config hey = ownerFunction.pagingConfig;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hey, "config");
                GlobalScope dispatcherHolder = GlobalScope.INSTANCE;
                Executor executor = ArchTaskExecutor.getIOThreadExecutor();
                if (executor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) executor;
                }
                ExecutorCoroutineDispatcherImpl executorDispatcher = new ExecutorCoroutineDispatcherImpl(executor);
                LegacyPagingSourceFactory executorDataSourceFactory = new LegacyPagingSourceFactory(executorDispatcher, (DataSource.Factory) mediaSearchPageSourceFactory);
                SuspendingPagingSourceFactory pagingSourceFactory = new SuspendingPagingSourceFactory<>(executorDispatcher, executorDataSourceFactory);
                Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
                if (mainExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) mainExecutor;
                }
                ExecutorCoroutineDispatcherImpl mainDispatcher = new ExecutorCoroutineDispatcherImpl(mainExecutor);
                LivePagedList livePagedList = new LivePagedList<>(dispatcherHolder, null, hey, pagingSourceFactory, mainDispatcher, executorDispatcher);
                return livePagedList;

            }
        }
    }
}
