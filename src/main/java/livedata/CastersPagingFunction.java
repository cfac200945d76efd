/*
 * Maps a String key to a new LiveData of paged caster results for the CastersViewModel passed in.
 * Each apply call builds a CastersRequest from the key and the repository session, wraps it in
 * legacy and suspending paging-source factories on an IO-executor dispatcher, and returns a new
 * LivePagedList.
 */
package livedata;

import com.lordalix.ui.viewmodels.CastersViewModel;

import casters.CastersRequest;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.paging.PagedList;
import androidx.paging.LivePagedList;
import androidx.paging.SuspendingPagingSourceFactory;
import androidx.paging.LegacyPagingSourceFactory;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.GlobalScope;

public final class CastersPagingFunction implements Function {

    public final CastersViewModel viewModel;

    public CastersPagingFunction(CastersViewModel castersViewModel) {
        this.viewModel = castersViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a String or the cast throws; the session is read from the
        // repository on each call.
        CastersRequest request = new CastersRequest((String) obj, viewModel.repository.session);
        PagedList.Config config = viewModel.pagingConfig;
        GlobalScope schedulers = GlobalScope.INSTANCE;
        // The same IO dispatcher is given to both factories and to the list as its fetch
        // dispatcher.
        ExecutorCoroutineDispatcherImpl fetchScheduler = new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getIOThreadExecutor());
        SuspendingPagingSourceFactory requestBuilder = new SuspendingPagingSourceFactory<>(fetchScheduler, new LegacyPagingSourceFactory(fetchScheduler, request));
        return new LivePagedList<>(schedulers, null, config, requestBuilder, new ExecutorCoroutineDispatcherImpl(ArchTaskExecutor.getMainThreadExecutor()), fetchScheduler);
    }
}
