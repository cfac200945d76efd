package player.callbacks;

import app.paging.MediaFeedPageSourceFactory;
import app.media4.MediaDataSourceFactory;
import dagger.internal.Preconditions;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import dispatchers.ExecutorAdapter;
import dispatchers.Scheduler;
import dispatchers.SerialExecutor;
import executors.ExecutorHolder;
import functions.Transformer;
import pagination.CachedDataSource;
import pagination.GenreList;
import pagination.PagedFetcher;
import pagination.PagedRequest;
import repository.MediaRepository;

import java.util.concurrent.Executor;

/**
 * Maps a string key to a PagedRequest. Kind 0 builds the discover feed from discoverConfig. Any
 * other kind builds the regular feed from feedConfig.
 */
public final class PlayerRequestMapper implements Transformer {
    public final int kind;
    public final Object owner;

    public PlayerRequestMapper(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object apply(Object it) {
        // Default is listed before case 0, but only kind 0 reaches the second branch.
        switch (this.kind) {
            default:

                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                // The input must be a String and is passed unchanged to the data source factory.
                String str = (String) it;
                MediaRepository mediaRepository = easyPlexMainPlayer.contentManager.session;
                MediaDataSourceFactory mediaDataSourceFactory = new MediaDataSourceFactory(str, mediaRepository);
                GenreList.Config feedConfig = easyPlexMainPlayer.feedConfig;
                // Throws if the player has no feed config, before the fetcher is built.
                Preconditions.checkNotNull(feedConfig, "config");
                Scheduler scheduler = Scheduler.INSTANCE;
                Executor ioExecutor = ExecutorHolder.ioExecutor;
                if (ioExecutor instanceof SerialExecutor) {
                    SerialExecutor serialExecutor = (SerialExecutor) ioExecutor;
                }
                // One adapter over the I/O executor is shared by the cached source and the
                // fetcher. It is also passed as the last PagedRequest argument.
                ExecutorAdapter executorAdapter = new ExecutorAdapter(ioExecutor);
                CachedDataSource cachedDataSource = new CachedDataSource(executorAdapter, mediaDataSourceFactory);
                PagedFetcher pagedFetcher = new PagedFetcher(executorAdapter, cachedDataSource);
                Executor executor = ExecutorHolder.callbackExecutor;
                if (executor instanceof SerialExecutor) {
                    SerialExecutor serialExecutor = (SerialExecutor) executor;
                }

                // Keep this adapter separate from executorAdapter. PagedRequest takes the callback
                // adapter before the I/O adapter.
                ExecutorAdapter callbackExecutor = new ExecutorAdapter(executor);
                // The second PagedRequest argument is always null on both branches.
                return new PagedRequest(scheduler, null, feedConfig, pagedFetcher, callbackExecutor, executorAdapter);
            case 0:

                EasyPlexMainPlayer easyPlexMainPlayer1 = (EasyPlexMainPlayer) this.owner;
                String str1 = (String) it;
                MediaRepository mediaRepository1 = easyPlexMainPlayer1.contentManager.session;
                // Same construction as the default branch, but using MediaFeedPageSourceFactory
                // and discoverConfig.
                MediaFeedPageSourceFactory mediaFeedPageSourceFactory = new MediaFeedPageSourceFactory(str1, mediaRepository1);
                GenreList.Config discoverConfig = easyPlexMainPlayer1.discoverConfig;
                Preconditions.checkNotNull(discoverConfig, "config");
                Scheduler scheduler1 = Scheduler.INSTANCE;
                Executor ioExecutor1 = ExecutorHolder.ioExecutor;
                if (ioExecutor1 instanceof SerialExecutor) {
                    SerialExecutor serialExecutor = (SerialExecutor) ioExecutor1;
                }
                ExecutorAdapter executorAdapter1 = new ExecutorAdapter(ioExecutor1);
                CachedDataSource cachedDataSource1 = new CachedDataSource(executorAdapter1, mediaFeedPageSourceFactory);
                PagedFetcher pagedFetcher1 = new PagedFetcher(executorAdapter1, cachedDataSource1);
                Executor executor1 = ExecutorHolder.callbackExecutor;
                if (executor1 instanceof SerialExecutor) {
                    SerialExecutor serialExecutor = (SerialExecutor) executor1;
                }
                ExecutorAdapter callbackExecutor1 = new ExecutorAdapter(executor1);
                return new PagedRequest(scheduler1, null, discoverConfig, pagedFetcher1, callbackExecutor1, executorAdapter1);
        }
    }
}
