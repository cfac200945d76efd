/*
 * Maps a String key to a new LiveData of paged anime results for the AnimeViewModel passed in.
 * Each apply call wraps the key and the current account session in an AnimeRequest, adapts that
 * into a suspending paging-source factory, and returns a fresh LivePagedList sized by the view
 * model's shared paging config.
 */
package livedata;

import com.lordalix.ui.viewmodels.AnimeViewModel;

import app.media.paging.AnimeRequest;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.paging.PagedList;
import androidx.paging.LivePagedList;
import androidx.paging.SuspendingPagingSourceFactory;
import androidx.paging.LegacyPagingSourceFactory;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;

public final class AnimePagingFunction implements Function {

    public AnimePagingFunction(AnimeViewModel animeViewModel) {
        this.viewModel = animeViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a String or this cast throws ClassCastException; the session is
        // read from the view model on every call, not once at construction.
        AnimeRequest request = new AnimeRequest((String) obj, viewModel.contextRepository.accountSession);
        PagedList.Config config = viewModel.pagingConfig;
        GlobalScope schedulers = GlobalScope.INSTANCE;
        // One scheduler serves both the page fetches and the source factory
        ExecutorCoroutineDispatcherImpl fetchScheduler = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
        SuspendingPagingSourceFactory requestBuilder = new SuspendingPagingSourceFactory<>(fetchScheduler, new LegacyPagingSourceFactory(fetchScheduler, request));
        // The list pages with the view model's config, hands results to a dispatcher over the
        // main-thread executor, and loads on fetchScheduler.
        return new LivePagedList<>(schedulers, null, config, requestBuilder, new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()), fetchScheduler);
    }

    public final AnimeViewModel viewModel;
}
