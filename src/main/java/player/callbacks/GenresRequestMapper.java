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

/**
 * Maps a string key to a PagedRequest through MediaPageSourceFactory. Kind 0 reads the player's
 * repository and feedConfig. Any other kind reads the GenresViewModel's repository and
 * pagingConfig.
 */
public final class GenresRequestMapper implements Function {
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
                PagedList.Config config = genresViewModel.pagingConfig;
                // Throws if the view model's paging config is null, before the fetcher is built.
                Preconditions.checkNotNull(config, "config");
                GlobalScope scheduler = GlobalScope.INSTANCE;
                Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                if (ioExecutor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) ioExecutor;
                }
                // One adapter over the I/O executor is shared by the cached source and the
                // fetcher. It is also passed as the last PagedRequest argument.
                ExecutorCoroutineDispatcherImpl executorAdapter = new ExecutorCoroutineDispatcherImpl(ioExecutor);
                LegacyPagingSourceFactory cachedDataSource = new LegacyPagingSourceFactory(executorAdapter, mediaPageSourceFactory);
                SuspendingPagingSourceFactory pagedFetcher = new SuspendingPagingSourceFactory(executorAdapter, cachedDataSource);
                Executor executor = ArchTaskExecutor.getMainThreadExecutor();
                if (executor instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) executor;
                }
                // Keep this separate from the I/O adapter. PagedRequest takes the callback adapter
                // before the I/O one.
                ExecutorCoroutineDispatcherImpl callbackExecutor = new ExecutorCoroutineDispatcherImpl(executor);
                return new LivePagedList(scheduler, null, config, pagedFetcher, callbackExecutor, executorAdapter);
            case 0:
                // Same construction as the default branch, but owned by the player.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                String str1 = (String) obj;
                MediaRepository mediaRepository1 = easyPlexMainPlayer.contentManager.session;
                MediaPageSourceFactory mediaPageSourceFactory1 = new MediaPageSourceFactory(str1, mediaRepository1);
                PagedList.Config config1 = easyPlexMainPlayer.feedConfig;
                Preconditions.checkNotNull(config1, "config");
                GlobalScope scheduler1 = GlobalScope.INSTANCE;
                Executor ioExecutor1 = ArchTaskExecutor.getIOThreadExecutor();
                if (ioExecutor1 instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) ioExecutor1;
                }
                ExecutorCoroutineDispatcherImpl executorAdapter1 = new ExecutorCoroutineDispatcherImpl(ioExecutor1);
                LegacyPagingSourceFactory cachedDataSource1 = new LegacyPagingSourceFactory(executorAdapter1, mediaPageSourceFactory1);
                SuspendingPagingSourceFactory pagedFetcher1 = new SuspendingPagingSourceFactory(executorAdapter1, cachedDataSource1);
                Executor executor1 = ArchTaskExecutor.getMainThreadExecutor();
                if (executor1 instanceof CoroutineDispatcher) {
                    CoroutineDispatcher serialExecutor = (CoroutineDispatcher) executor1;
                }
                ExecutorCoroutineDispatcherImpl callbackExecutor1 = new ExecutorCoroutineDispatcherImpl(executor1);
                return new LivePagedList(scheduler1, null, config1, pagedFetcher1, callbackExecutor1, executorAdapter1);
        }
    }
}
