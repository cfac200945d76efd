// Stand-in for the source factory that paging 3's DataSource.Factory.asPagingSourceFactory(fetchDispatcher)
// builds (paging 3 is served by no registry): each call creates a new DataSource from the factory.
package androidx.paging;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public class LegacyPagingSourceFactory<Key, Value> implements Function0<DataSource<Key, Value>> {
    private final DataSource.Factory<Key, Value> factory;

    public LegacyPagingSourceFactory(CoroutineDispatcher fetchDispatcher, DataSource.Factory<Key, Value> factory) {
        this.factory = factory;
    }

    @Override
    public DataSource<Key, Value> invoke() {
        return factory.create();
    }
}
