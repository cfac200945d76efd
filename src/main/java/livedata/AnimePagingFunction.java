package livedata;

import com.lordalix.ui.viewmodels.AnimeViewModel;

import app.media.paging.AnimeRequest;
import executors.ExecutorHolder;
import functions.Function;
import paging.PagedList;
import paging.PagingResult;
import paging.RequestBuilder;
import paging.SourceFactory;
import scheduling.ExecutorScheduler;
import scheduling.Schedulers;

/**
 * Maps a query string to a paged anime result, building a new request on every call.
 */
public final class AnimePagingFunction implements Function {

    public AnimePagingFunction(AnimeViewModel animeViewModel) {
        this.viewModel = animeViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String, or the cast fails.
        AnimeRequest request = new AnimeRequest((String) obj, viewModel.contextRepository.mediaRepository);
        // The config comes from the view model, so every query shares the same page settings.
        PagedList.Config config = viewModel.pagingConfig;
        Schedulers schedulers = Schedulers.INSTANCE;
        // One scheduler serves both the page fetches and the source factory
        ExecutorScheduler fetchScheduler = new ExecutorScheduler(ExecutorHolder.ioExecutor);
        RequestBuilder requestBuilder = new RequestBuilder<>(fetchScheduler, new SourceFactory(fetchScheduler, request));
        // The main-executor scheduler is separate from the io scheduler shared above.
        return new PagingResult<>(schedulers, null, config, requestBuilder, new ExecutorScheduler(ExecutorHolder.mainExecutor), fetchScheduler);
    }

    public final AnimeViewModel viewModel;
}
