/*
 * Maps a genre string to a LiveData of paged results for that genre, building a fresh data source
 * factory from the genre and the view model's API session on each call. The legacy factory is
 * wrapped into a paging source. Loads run on the IO thread executor and notifications on the main
 * thread executor, each wrapped as a coroutine dispatcher, under GlobalScope with the view model's
 * paging config.
 */
package app.worker;

import kotlin.jvm.internal.Intrinsics;

import com.lordalix.ui.viewmodels.StreamingGenresViewModel;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import app.media4.MediaDataSourceFactory;

import androidx.arch.core.executor.ArchTaskExecutor;

import androidx.arch.core.util.Function;

import java.util.concurrent.Executor;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.LivePagedList;
import androidx.paging.LegacyPagingSourceFactory;
import androidx.paging.SuspendingPagingSourceFactory;

public final class StreamingGenresMapper implements Function {
    public final Object viewModel;

    public StreamingGenresMapper(Object viewModel, int type) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) this.viewModel;
        String genre = (String) input;
        // A new factory on each call means a change of genre starts a new paged list instead of
        // reusing the previous one's data.
        MediaDataSourceFactory factory = new MediaDataSourceFactory(genre, streamingGenresViewModel.apiService.session);
        PagedList.Config config = streamingGenresViewModel.pagingConfig;
        Intrinsics.checkNotNullParameter(config, "config");
        GlobalScope scope = GlobalScope.INSTANCE;
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        if (executor instanceof CoroutineDispatcher) {
            CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) executor;
        }
        ExecutorCoroutineDispatcherImpl fetchDispatcher = new ExecutorCoroutineDispatcherImpl(executor);
        LegacyPagingSourceFactory adapter = new LegacyPagingSourceFactory(fetchDispatcher, (DataSource.Factory) factory);
        SuspendingPagingSourceFactory provider = new SuspendingPagingSourceFactory<>(fetchDispatcher, adapter);
        Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        if (notifyExecutor instanceof CoroutineDispatcher) {
            CoroutineDispatcher dispatcherExecutor = (CoroutineDispatcher) notifyExecutor;
        }
        ExecutorCoroutineDispatcherImpl notifyDispatcher = new ExecutorCoroutineDispatcherImpl(notifyExecutor);
        // No initial key is supplied, and the IO dispatcher serves as the fetch dispatcher for
        // loading pages while the main-thread dispatcher delivers updates.
        return new LivePagedList<>(scope, null, config, provider, notifyDispatcher, fetchDispatcher);
    }
}
