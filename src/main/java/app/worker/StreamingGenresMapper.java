package app.worker;

import checks.ResolvedSource;

import com.lordalix.ui.viewmodels.StreamingGenresViewModel;

import concurrent.DefaultScope;
import concurrent.DispatcherExecutor;
import concurrent.ExecutorDispatcher;

import app.media4.MediaDataSourceFactory;

import executor.ExecutorHolder;

import function.Function;

import java.util.concurrent.Executor;

import paging.DataSource;
import paging.PageList;
import paging.PagedLiveData;
import paging.SourceFactoryAdapter;
import paging.SourceFactoryProvider;

import repository.MediaRepository;

/**
 * Maps a genre string to paged live data of media. Each call builds a new data source factory from
 * the view model's repository.
 */
public final class StreamingGenresMapper implements Function {
    public final Object viewModel;

    /**
     * type is ignored. viewModel must be a StreamingGenresViewModel, or apply throws
     * ClassCastException.
     */
    public StreamingGenresMapper(Object obj, int type) {
        this.viewModel = obj;
    }

    @Override
    public final Object apply(Object obj) {
        StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) this.viewModel;
        String str = (String) obj;
        MediaRepository mediaRepository = streamingGenresViewModel.apiService.mediaRepository;
        MediaDataSourceFactory factory = new MediaDataSourceFactory(str, mediaRepository);
        PageList.Config config = streamingGenresViewModel.pagingConfig;
        ResolvedSource.checkParameterNotNull(config, "config");
        DefaultScope scope = DefaultScope.INSTANCE;
        Executor executor = ExecutorHolder.fetchExecutor;
        if (executor instanceof DispatcherExecutor) {
            DispatcherExecutor dispatcherExecutor = (DispatcherExecutor) executor;
        }
        // Pages are loaded through the fetch executor, and the source factory and the paged data
        // share this one dispatcher.
        ExecutorDispatcher fetchDispatcher = new ExecutorDispatcher(executor);
        SourceFactoryAdapter adapter = new SourceFactoryAdapter(fetchDispatcher, (DataSource.DataSourceFactory) factory);
        SourceFactoryProvider provider = new SourceFactoryProvider<>(fetchDispatcher, adapter);
        Executor notifyExecutor = ExecutorHolder.notifyExecutor;
        if (notifyExecutor instanceof DispatcherExecutor) {
            DispatcherExecutor dispatcherExecutor = (DispatcherExecutor) notifyExecutor;
        }
        // Results are delivered on the notify executor, which is kept separate from the fetch
        // executor.
        ExecutorDispatcher notifyDispatcher = new ExecutorDispatcher(notifyExecutor);
        return new PagedLiveData<>(scope, null, config, provider, notifyDispatcher, fetchDispatcher);
    }
}
