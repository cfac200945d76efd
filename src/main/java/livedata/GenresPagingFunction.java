package livedata;

import com.lordalix.ui.viewmodels.GenresViewModel;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import app.paging.MediaFeedPageSourceFactory;
import androidx.paging.PagedList;
import androidx.paging.LivePagedList;
import androidx.paging.SuspendingPagingSourceFactory;
import androidx.paging.LegacyPagingSourceFactory;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;

/**
 * Maps a String key to a new LiveData of paged media feed results for the GenresViewModel passed
 * in. Each apply call wraps the key and the repository session in a MediaFeedPageSourceFactory,
 * adapts it into a suspending paging-source factory on an IO-executor dispatcher, and returns a
 * new LivePagedList using the view model's paging config.
 */
public final class GenresPagingFunction implements Function {

    public GenresPagingFunction(GenresViewModel genresViewModel) {
        this.viewModel = genresViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a String; the session is read on every call.
        MediaFeedPageSourceFactory request = new MediaFeedPageSourceFactory((String) obj, viewModel.repository.session);
        PagedList.Config config = viewModel.pagingConfig;
        GlobalScope schedulers = GlobalScope.INSTANCE;
        ExecutorCoroutineDispatcherImpl fetchScheduler = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
        SuspendingPagingSourceFactory requestBuilder = new SuspendingPagingSourceFactory<>(fetchScheduler, new LegacyPagingSourceFactory(fetchScheduler, request));
        // The main-thread dispatcher and fetchScheduler fill the last two slots; each call makes
        // new dispatchers over the shared executors.
        return new LivePagedList<>(schedulers, null, config, requestBuilder, new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()), fetchScheduler);
    }

    public final GenresViewModel viewModel;
}
