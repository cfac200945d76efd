// Stand-in for paging 3's androidx.paging.LivePagedList (the LiveData that LivePagedListBuilder.build()
// returns; paging 3 is served by no registry). It hands on to paging 2.1.2's LivePagedListBuilder.
package androidx.paging;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

public class LivePagedList<Key, Value> extends MediatorLiveData<PagedList<Value>> {

    /**
     * Pages are fetched on fetchDispatcher; paging 2 delivers them on the main thread, which is
     * what the callers pass as notifyDispatcher.
     */
    public LivePagedList(CoroutineScope coroutineScope, Key initialKey, PagedList.Config config,
                         Function0<?> pagingSourceFactory, CoroutineDispatcher notifyDispatcher,
                         CoroutineDispatcher fetchDispatcher) {
        DataSource.Factory<Key, Value> factory = new DataSource.Factory<Key, Value>() {
            @Override
            @SuppressWarnings("unchecked")
            public DataSource<Key, Value> create() {
                return (DataSource<Key, Value>) pagingSourceFactory.invoke();
            }
        };
        addSource(new LivePagedListBuilder<>(factory, config)
                .setInitialLoadKey(initialKey)
                .setFetchExecutor(ExecutorsKt.asExecutor(fetchDispatcher))
                .build(), this::setValue);
    }
}
