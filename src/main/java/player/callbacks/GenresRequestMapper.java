package player.callbacks;

import app.paging.MediaPageSourceFactory;
import dagger.internal.Preconditions;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.viewmodels.GenresViewModel;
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
 * Maps a string key to a PagedRequest through MediaPageSourceFactory. Kind 0 reads the player's
 * repository and feedConfig. Any other kind reads the GenresViewModel's repository and
 * pagingConfig.
 */
public final class GenresRequestMapper implements Transformer {
    public final int kind;
    public final Object owner;

    public GenresRequestMapper(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }


    @Override
    public final Object apply(Object obj) {
        // The owner's type depends on kind. A mismatched pair throws ClassCastException on the
        // cast below.
        switch (this.kind) {
            default:
                GenresViewModel genresViewModel = (GenresViewModel) this.owner;
                String str = (String) obj;
                MediaRepository mediaRepository = genresViewModel.repository.session;
                MediaPageSourceFactory mediaPageSourceFactory = new MediaPageSourceFactory(str, mediaRepository);
                GenreList.Config config = genresViewModel.pagingConfig;
                // Throws if the view model's paging config is null, before the fetcher is built.
                Preconditions.checkNotNull(config, "config");
                Scheduler scheduler = Scheduler.INSTANCE;
                Executor ioExecutor = ExecutorHolder.ioExecutor;
                if (ioExecutor instanceof SerialExecutor) {
                    SerialExecutor serialExecutor = (SerialExecutor) ioExecutor;
                }
                // One adapter over the I/O executor is shared by the cached source and the
                // fetcher. It is also passed as the last PagedRequest argument.
                ExecutorAdapter executorAdapter = new ExecutorAdapter(ioExecutor);
                CachedDataSource cachedDataSource = new CachedDataSource(executorAdapter, mediaPageSourceFactory);
                PagedFetcher pagedFetcher = new PagedFetcher(executorAdapter, cachedDataSource);
                Executor executor = ExecutorHolder.callbackExecutor;
                if (executor instanceof SerialExecutor) {
                    SerialExecutor serialExecutor = (SerialExecutor) executor;
                }
                // Keep this separate from the I/O adapter. PagedRequest takes the callback adapter
                // before the I/O one.
                ExecutorAdapter callbackExecutor = new ExecutorAdapter(executor);
                return new PagedRequest(scheduler, null, config, pagedFetcher, callbackExecutor, executorAdapter);
            case 0:
                // Same construction as the default branch, but owned by the player.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                String str1 = (String) obj;
                MediaRepository mediaRepository1 = easyPlexMainPlayer.contentManager.session;
                MediaPageSourceFactory mediaPageSourceFactory1 = new MediaPageSourceFactory(str1, mediaRepository1);
                GenreList.Config config1 = easyPlexMainPlayer.feedConfig;
                Preconditions.checkNotNull(config1, "config");
                Scheduler scheduler1 = Scheduler.INSTANCE;
                Executor ioExecutor1 = ExecutorHolder.ioExecutor;
                if (ioExecutor1 instanceof SerialExecutor) {
                    SerialExecutor serialExecutor = (SerialExecutor) ioExecutor1;
                }
                ExecutorAdapter executorAdapter1 = new ExecutorAdapter(ioExecutor1);
                CachedDataSource cachedDataSource1 = new CachedDataSource(executorAdapter1, mediaPageSourceFactory1);
                PagedFetcher pagedFetcher1 = new PagedFetcher(executorAdapter1, cachedDataSource1);
                Executor executor1 = ExecutorHolder.callbackExecutor;
                if (executor1 instanceof SerialExecutor) {
                    SerialExecutor serialExecutor = (SerialExecutor) executor1;
                }
                ExecutorAdapter callbackExecutor1 = new ExecutorAdapter(executor1);
                return new PagedRequest(scheduler1, null, config1, pagedFetcher1, callbackExecutor1, executorAdapter1);
        }
    }
}
