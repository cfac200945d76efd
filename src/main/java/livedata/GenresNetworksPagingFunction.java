/*
 * Maps a String key to a new LiveData of paged media, built for one of two view models chosen by
 * kind. Kind 0 reads a GenresViewModel and pages with a MediaRemotePageSourceFactory and its
 * detail config; every other kind reads a NetworksViewModel and pages with a
 * MediaPageSourceFactory and its own config. Both paths then wrap the request in legacy and
 * suspending paging-source factories on an IO-executor dispatcher and return a new LivePagedList.
 */
package livedata;

import androidx.lifecycle.ViewModel;

import com.lordalix.ui.viewmodels.GenresViewModel;
import com.lordalix.ui.viewmodels.NetworksViewModel;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import app.paging.MediaRemotePageSourceFactory;
import app.media2.MediaPageSourceFactory;
import androidx.paging.PagedList;
import androidx.paging.LivePagedList;
import androidx.paging.SuspendingPagingSourceFactory;
import androidx.paging.LegacyPagingSourceFactory;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;

public final class GenresNetworksPagingFunction implements Function {

    public final int kind;

    /**
     * Typed as Object, so it is cast on each apply; the kind given at construction must match the
     * view model's class.
     */
    public final Object viewModel;

    public GenresNetworksPagingFunction(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }


    @Override
    public final Object apply(Object obj) {
        // A kind of 0 with a NetworksViewModel, or of 1 with a GenresViewModel, fails the cast
        // with ClassCastException.
        switch (this.kind) {
            case 0: {
                GenresViewModel genresViewModel = (GenresViewModel) this.viewModel;
                // The key must be a String; the session is read on each call.
                MediaRemotePageSourceFactory request = new MediaRemotePageSourceFactory((String) obj, genresViewModel.repository.session);
                // The detail config is used here rather than the view model's other config.
                PagedList.Config config = genresViewModel.detailPagingConfig;
                GlobalScope schedulers = GlobalScope.INSTANCE;
                ExecutorCoroutineDispatcherImpl fetchScheduler = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
                SuspendingPagingSourceFactory requestBuilder = new SuspendingPagingSourceFactory<>(fetchScheduler, new LegacyPagingSourceFactory(fetchScheduler, request));
                return new LivePagedList<>(schedulers, null, config, requestBuilder, new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()), fetchScheduler);
            }
            // Any kind other than 0, e.g. 1 or 5, takes this branch.
            default: {
                NetworksViewModel networksViewModel = (NetworksViewModel) this.viewModel;
                // The session is read from the view model's apiService on each call.
                MediaPageSourceFactory request = new MediaPageSourceFactory((String) obj, networksViewModel.apiService.session);
                PagedList.Config config = networksViewModel.pagingConfig;
                GlobalScope schedulers = GlobalScope.INSTANCE;
                // This IO dispatcher is shared by both factories and the list's fetching.
                ExecutorCoroutineDispatcherImpl fetchScheduler = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
                SuspendingPagingSourceFactory requestBuilder = new SuspendingPagingSourceFactory<>(fetchScheduler, new LegacyPagingSourceFactory(fetchScheduler, request));
                return new LivePagedList<>(schedulers, null, config, requestBuilder, new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()), fetchScheduler);
            }
        }
    }
}
