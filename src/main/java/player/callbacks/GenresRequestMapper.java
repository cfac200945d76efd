/*
 * Turns a string key into a LivePagedList of media. kind picks the owner's type. Kind 0 treats
 * owner as EasyPlexMainPlayer and pages with its feedConfig. Any other value treats it as
 * GenresViewModel and pages with its pagingConfig. Both branches build the same chain: a
 * MediaPageSourceFactory over the key and the owner's repository session, wrapped for loading on
 * the IO thread executor, with results delivered on the main thread executor.
 */
package player.callbacks;

import app.paging.MediaPageSourceFactory;
import dagger.internal.Preconditions;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.viewmodels.GenresViewModel;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.paging.LegacyPagingSourceFactory;
import androidx.paging.PagedList;
import androidx.paging.SuspendingPagingSourceFactory;
import androidx.paging.LivePagedList;
import repository.MediaRepository;

import java.util.concurrent.Executor;

public final class GenresRequestMapper implements Function {
    /**
     * Selects the branch in apply and so fixes the runtime type owner must have. A mismatched pair
     * throws ClassCastException on the first apply, not at construction.
     */
    public final int kind;
    public final Object owner;

    public GenresRequestMapper(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            default:
                // Every kind other than 0 lands here, including negative values.
                GenresViewModel genresViewModel = (GenresViewModel) this.owner;
                // The input must be a String key. Each call builds a fresh source factory and
                // list, so nothing is shared between keys.
                String key = (String) input;
                MediaRepository mediaRepository = genresViewModel.repository.session;
                MediaPageSourceFactory mediaPageSourceFactory = new MediaPageSourceFactory(key, mediaRepository);
                PagedList.Config config = genresViewModel.pagingConfig;
                // Throws before any paging objects are built if the view model has no paging
                // config.
                Preconditions.checkNotNull(config, "config");
                GlobalScope scheduler = GlobalScope.INSTANCE;
                Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                if (ioExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) ioExecutor;
                }
                // The IO executor, wrapped as a coroutine dispatcher, drives the legacy source
                // factory, the suspending factory and the list's fetching.
                ExecutorCoroutineDispatcherImpl executorAdapter = new ExecutorCoroutineDispatcherImpl(ioExecutor);
                // LegacyPagingSourceFactory adapts the data source factory to paging sources on
                // the IO dispatcher. SuspendingPagingSourceFactory wraps that again, so each new
                // paging source is created on the same dispatcher.
                LegacyPagingSourceFactory cachedDataSource = new LegacyPagingSourceFactory(executorAdapter, mediaPageSourceFactory);
                SuspendingPagingSourceFactory pagedFetcher = new SuspendingPagingSourceFactory(executorAdapter, cachedDataSource);
                Executor executor = ArchTaskExecutor.getMainThreadExecutor();
                if (executor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) executor;
                }
                // The main thread executor becomes the dispatcher the list uses to publish
                // results. It is passed before the IO dispatcher in the constructor.
                ExecutorCoroutineDispatcherImpl callbackExecutor = new ExecutorCoroutineDispatcherImpl(executor);
                // The list is scoped to GlobalScope, so its loading is not bound to the view
                // model's or activity's lifecycle.
                return new LivePagedList(scheduler, null, config, pagedFetcher, callbackExecutor, executorAdapter);
            case 0:
                // Same chain as the default branch, but owner must be EasyPlexMainPlayer. The
                // source reads from its contentManager session and uses feedConfig, checked for
                // null as above.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                String playerKey = (String) input;
                MediaRepository playerRepository = easyPlexMainPlayer.contentManager.session;
                MediaPageSourceFactory playerSourceFactory = new MediaPageSourceFactory(playerKey, playerRepository);
                PagedList.Config feedConfig = easyPlexMainPlayer.feedConfig;
                Preconditions.checkNotNull(feedConfig, "config");
                GlobalScope playerScheduler = GlobalScope.INSTANCE;
                Executor playerIoExecutor = ArchTaskExecutor.getIOThreadExecutor();
                if (playerIoExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) playerIoExecutor;
                }
                ExecutorCoroutineDispatcherImpl playerExecutorAdapter = new ExecutorCoroutineDispatcherImpl(playerIoExecutor);
                LegacyPagingSourceFactory playerCachedDataSource = new LegacyPagingSourceFactory(playerExecutorAdapter, playerSourceFactory);
                SuspendingPagingSourceFactory playerPagedFetcher = new SuspendingPagingSourceFactory(playerExecutorAdapter, playerCachedDataSource);
                Executor playerExecutor = ArchTaskExecutor.getMainThreadExecutor();
                if (playerExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) playerExecutor;
                }
                ExecutorCoroutineDispatcherImpl playerCallbackExecutor = new ExecutorCoroutineDispatcherImpl(playerExecutor);
                return new LivePagedList(playerScheduler, null, feedConfig, playerPagedFetcher, playerCallbackExecutor, playerExecutorAdapter);
        }
    }
}
