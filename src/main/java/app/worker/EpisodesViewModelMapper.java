package app.worker;

import androidx.arch.core.util.Function;
import androidx.paging.LegacyPagingSourceFactory;
import androidx.paging.LivePagedList;
import androidx.paging.SuspendingPagingSourceFactory;

import com.lordalix.ui.viewmodels.StreamingGenresViewModel;

import app.paging.LatestEpisodesPageSourceFactory;
import androidx.arch.core.executor.ArchTaskExecutor;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;

/**
 * Maps a latest-episodes list type (seriesEpisodesAll, animesEpisodesAll) to its paged list of
 * episodes (media/{type}), for the home "see all" dialogs. viewModel must be a
 * StreamingGenresViewModel; the kind is not used.
 */
public final class EpisodesViewModelMapper implements Function {
    public final Object viewModel;

    public EpisodesViewModelMapper(Object viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object type) {
        StreamingGenresViewModel model = (StreamingGenresViewModel) viewModel;
        LatestEpisodesPageSourceFactory factory = new LatestEpisodesPageSourceFactory((String) type, model.apiService.session);
        ExecutorCoroutineDispatcherImpl fetchDispatcher = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
        SuspendingPagingSourceFactory provider = new SuspendingPagingSourceFactory<>(fetchDispatcher, new LegacyPagingSourceFactory(fetchDispatcher, factory));
        return new LivePagedList<>(GlobalScope.INSTANCE, null, model.pagingConfig, provider, new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()), fetchDispatcher);
    }
}
