package livedata;

import androidx.lifecycle.t0_2;

import com.lordalix.ui.viewmodels.GenresViewModel;
import com.lordalix.ui.viewmodels.NetworksViewModel;

import executors.ExecutorHolder;
import functions.Function;
import app.paging.MediaRemotePageSourceFactory;
import app.media2.MediaPageSourceFactory;
import paging.PagedList;
import paging.PagingResult;
import paging.RequestBuilder;
import paging.SourceFactory;
import scheduling.ExecutorScheduler;
import scheduling.Schedulers;

/**
 * Builds a paged result for either genres or networks, chosen by kind. The view model is held as
 * Object and cast inside each branch.
 */
public final class GenresNetworksPagingFunction implements Function {

    public final int kind;

    public final Object viewModel;

    /**
     * kind must match the view model passed in: 0 for GenresViewModel, anything else for
     * NetworksViewModel. Otherwise apply fails at the cast.
     */
    public GenresNetworksPagingFunction(t0_2 viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }


    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                GenresViewModel genresViewModel = (GenresViewModel) this.viewModel;
                MediaRemotePageSourceFactory request = new MediaRemotePageSourceFactory((String) obj, genresViewModel.repository.remoteRepository);
                // The genres branch uses detailPagingConfig, not pagingConfig.
                PagedList.Config config = genresViewModel.detailPagingConfig;
                Schedulers schedulers = Schedulers.INSTANCE;
                // Both branches share this layout: one io scheduler serves the builder and source
                // factory, and a separate one wraps the main executor.
                ExecutorScheduler fetchScheduler = new ExecutorScheduler(ExecutorHolder.ioExecutor);
                RequestBuilder requestBuilder = new RequestBuilder<>(fetchScheduler, new SourceFactory(fetchScheduler, request));
                return new PagingResult<>(schedulers, null, config, requestBuilder, new ExecutorScheduler(ExecutorHolder.mainExecutor), fetchScheduler);
            }
            default: {
                NetworksViewModel networksViewModel = (NetworksViewModel) this.viewModel;
                // Networks read the remote repository through apiService, not repository.
                MediaPageSourceFactory request = new MediaPageSourceFactory((String) obj, networksViewModel.apiService.remoteRepository);
                PagedList.Config config = networksViewModel.pagingConfig;
                Schedulers schedulers = Schedulers.INSTANCE;
                ExecutorScheduler fetchScheduler = new ExecutorScheduler(ExecutorHolder.ioExecutor);
                RequestBuilder requestBuilder = new RequestBuilder<>(fetchScheduler, new SourceFactory(fetchScheduler, request));
                return new PagingResult<>(schedulers, null, config, requestBuilder, new ExecutorScheduler(ExecutorHolder.mainExecutor), fetchScheduler);
            }
        }
    }
}
