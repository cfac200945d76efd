package livedata;

import com.lordalix.ui.viewmodels.CastersViewModel;

import casters.CastersRequest;
import executors.ExecutorHolder;
import functions.Function;
import paging.PagedList;
import paging.PagingResult;
import paging.RequestBuilder;
import paging.SourceFactory;
import scheduling.ExecutorScheduler;
import scheduling.Schedulers;

/**
 * Turns a query string into a paged casters result backed by the remote repository.
 */
public final class CastersPagingFunction implements Function {

    public final CastersViewModel viewModel;

    public CastersPagingFunction(CastersViewModel castersViewModel) {
        this.viewModel = castersViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String. A new request is built for each query.
        CastersRequest request = new CastersRequest((String) obj, viewModel.repository.remoteRepository);
        PagedList.Config config = viewModel.pagingConfig;
        Schedulers schedulers = Schedulers.INSTANCE;
        // One io scheduler is shared by the request builder and the source factory. The main
        // executor gets its own scheduler.
        ExecutorScheduler fetchScheduler = new ExecutorScheduler(ExecutorHolder.ioExecutor);
        RequestBuilder requestBuilder = new RequestBuilder<>(fetchScheduler, new SourceFactory(fetchScheduler, request));
        return new PagingResult<>(schedulers, null, config, requestBuilder, new ExecutorScheduler(ExecutorHolder.mainExecutor), fetchScheduler);
    }
}
