// Stand-in for paging 3's androidx.paging.SuspendingPagingSourceFactory (paging 3 is served by no
// registry): the source factory that LivePagedList calls, on its fetch thread, for each new source.
package androidx.paging;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public class SuspendingPagingSourceFactory<Key, Value> implements Function0<DataSource<Key, Value>> {
    private final Function0<? extends DataSource<Key, Value>> delegate;

    public SuspendingPagingSourceFactory(CoroutineDispatcher dispatcher, Function0<? extends DataSource<Key, Value>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public DataSource<Key, Value> invoke() {
        return delegate.invoke();
    }
}
