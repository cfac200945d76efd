package livedata;

import com.lordalix.ui.viewmodels.GenresViewModel;

import executors.ExecutorHolder;
import functions.Function;
import app.paging.MediaFeedPageSourceFactory;
import paging.PagedList;
import paging.PagingResult;
import paging.RequestBuilder;
import paging.SourceFactory;
import scheduling.ExecutorScheduler;
import scheduling.Schedulers;

/**
 * Pages a genre feed for the given query string from the remote repository.
 */
public final class GenresPagingFunction implements Function {

    public GenresPagingFunction(GenresViewModel genresViewModel) {
        this.viewModel = genresViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String. Each query gets its own request.
        MediaFeedPageSourceFactory request = new MediaFeedPageSourceFactory((String) obj, viewModel.repository.remoteRepository);
        // Uses pagingConfig, while the genres branch of GenresNetworksPagingFunction uses
        // detailPagingConfig.
        PagedList.Config config = viewModel.pagingConfig;
        Schedulers schedulers = Schedulers.INSTANCE;
        // One io scheduler is shared by the builder and source factory.
        ExecutorScheduler fetchScheduler = new ExecutorScheduler(ExecutorHolder.ioExecutor);
        RequestBuilder requestBuilder = new RequestBuilder<>(fetchScheduler, new SourceFactory(fetchScheduler, request));
        return new PagingResult<>(schedulers, null, config, requestBuilder, new ExecutorScheduler(ExecutorHolder.mainExecutor), fetchScheduler);
    }

    public final GenresViewModel viewModel;
}
