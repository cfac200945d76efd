/*
 * Maps a string key to a LivePagedList of media for EasyPlexMainPlayer. Kind 0 pages through a
 * MediaFeedPageSourceFactory with the player's discoverConfig. Any other kind uses a
 * MediaDataSourceFactory with its feedConfig. Both read from the player's contentManager session.
 * Both wrap the factory for loading on the IO thread executor and publish on the main thread
 * executor under GlobalScope.
 */
package player.callbacks;

import app.paging.MediaFeedPageSourceFactory;
import app.media4.MediaDataSourceFactory;
import dagger.internal.Preconditions;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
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

public final class PlayerRequestMapper implements Function {
    /**
     * Chooses the source factory and paging config in apply. owner is cast to EasyPlexMainPlayer
     * in both branches, so it must be that type whatever the kind.
     */
    public final int kind;
    public final Object owner;

    public PlayerRequestMapper(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            default:

                // Every kind other than 0, negatives included, takes this branch.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                // The input must be a String key. Each call yields a new factory and list for that
                // key.
                String key = (String) input;
                MediaRepository mediaRepository = easyPlexMainPlayer.contentManager.session;
                MediaDataSourceFactory mediaDataSourceFactory = new MediaDataSourceFactory(key, mediaRepository);
                PagedList.Config feedConfig = easyPlexMainPlayer.feedConfig;
                // Throws before the paging chain is built if the player has no feedConfig.
                Preconditions.checkNotNull(feedConfig, "config");
                GlobalScope scheduler = GlobalScope.INSTANCE;
                Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                if (ioExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) ioExecutor;
                }
                // This IO dispatcher runs both factory wrappers and is also the list's fetching
                // dispatcher.
                ExecutorCoroutineDispatcherImpl executorAdapter = new ExecutorCoroutineDispatcherImpl(ioExecutor);
                // LegacyPagingSourceFactory turns the data source factory into paging sources. The
                // suspending wrapper creates each one on the IO dispatcher.
                LegacyPagingSourceFactory cachedDataSource = new LegacyPagingSourceFactory(executorAdapter, mediaDataSourceFactory);
                SuspendingPagingSourceFactory pagedFetcher = new SuspendingPagingSourceFactory(executorAdapter, cachedDataSource);
                Executor executor = ArchTaskExecutor.getMainThreadExecutor();
                if (executor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) executor;
                }

                // Main thread dispatcher for publishing pages. It goes before the IO dispatcher in
                // the constructor arguments.
                ExecutorCoroutineDispatcherImpl callbackExecutor = new ExecutorCoroutineDispatcherImpl(executor);
                // Scoped to GlobalScope, so loading is not tied to the player's lifecycle.
                return new LivePagedList(scheduler, null, feedConfig, pagedFetcher, callbackExecutor, executorAdapter);
            case 0:

                EasyPlexMainPlayer discoverPlayer = (EasyPlexMainPlayer) this.owner;
                String discoverKey = (String) input;
                MediaRepository discoverRepository = discoverPlayer.contentManager.session;
                // Same key and session as the default branch, but with the feed page source
                // factory.
                MediaFeedPageSourceFactory mediaFeedPageSourceFactory = new MediaFeedPageSourceFactory(discoverKey, discoverRepository);
                PagedList.Config discoverConfig = discoverPlayer.discoverConfig;
                // Uses discoverConfig instead of feedConfig, so the two feeds can differ in page
                // size and prefetch settings.
                Preconditions.checkNotNull(discoverConfig, "config");
                GlobalScope discoverScheduler = GlobalScope.INSTANCE;
                Executor discoverIoExecutor = ArchTaskExecutor.getIOThreadExecutor();
                if (discoverIoExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) discoverIoExecutor;
                }
                ExecutorCoroutineDispatcherImpl discoverExecutorAdapter = new ExecutorCoroutineDispatcherImpl(discoverIoExecutor);
                LegacyPagingSourceFactory discoverCachedDataSource = new LegacyPagingSourceFactory(discoverExecutorAdapter, mediaFeedPageSourceFactory);
                SuspendingPagingSourceFactory discoverPagedFetcher = new SuspendingPagingSourceFactory(discoverExecutorAdapter, discoverCachedDataSource);
                Executor discoverExecutor = ArchTaskExecutor.getMainThreadExecutor();
                if (discoverExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) discoverExecutor;
                }
                ExecutorCoroutineDispatcherImpl discoverCallbackExecutor = new ExecutorCoroutineDispatcherImpl(discoverExecutor);
                return new LivePagedList(discoverScheduler, null, discoverConfig, discoverPagedFetcher, discoverCallbackExecutor, discoverExecutorAdapter);
        }
    }
}
