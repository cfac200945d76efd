package app.genres;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.viewmodels.GenresViewModel;

import java.util.concurrent.Executor;

import app.data.MediaRepository;
import app.media2.MediaPageSourceFactory;
import app.paging.MediaSearchPageSourceFactory;
import app.ui.networks.NetworkAdapter;
import mk.k1_2;
import mk.l1_2;
import mk.x0_2;
import x3.i0_2;
import x3.z_2;

// Builds a paged list for the given query, using the owner's repository and paging config
public final class PagedSourceFactory implements q.a_2 {
    public final int kind;
    public final Object owner;

    public PagedSourceFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        // kind decides the owner's expected type, and a mismatch throws ClassCastException. Cases
        // 0 and 1 use MediaPageSourceFactory, while 2 and default use
        // MediaSearchPageSourceFactory. Otherwise the four branches build the list in the same
        // way.
        switch (this.kind) {
            case 0: {
                NetworksAdapter ownerFunction = (NetworksAdapter) this.owner;
                // The input must be a String and is passed to the source factory unchanged.
                String query = (String) input;
                MediaRepository mediaRepository = ownerFunction.listAdapter.session;
                MediaPageSourceFactory mediaPageSourceFactory = new MediaPageSourceFactory(query, mediaRepository);
                z_2.b_2 hey = ownerFunction.pagingConfig;
                y6.f_2.e(hey, "config");
                l1_2 dispatcherHolder = l1_2.a;
                Executor executor = o.a_2.e;
                if (executor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) executor;
                }
                // One executor wrapper is shared by the data source factory, the paging source
                // factory and the built list.
                k1_2 executorDispatcher = new k1_2(executor);
                x3.e_2 executorDataSourceFactory = new x3.e_2(executorDispatcher, (x3.d_2.b_2) mediaPageSourceFactory);
                i0_2 pagingSourceFactory = new i0_2<>(executorDispatcher, executorDataSourceFactory);
                Executor mainExecutor = o.a_2.d;
                if (mainExecutor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) mainExecutor;
                }
                k1_2 mainDispatcher = new k1_2(mainExecutor);
                // A new list object is returned for every input, so each emitted query gets its
                // own sources and does not reuse the previous list.
                x3.o_2 livePagedList = new x3.o_2<>(dispatcherHolder, null, hey, pagingSourceFactory, mainDispatcher, executorDispatcher);
                return livePagedList;

            }
            // Same steps as case 0, but the owner is a NetworkAdapter and its placeholderConfig is
            // used instead of pagingConfig.
            case 1: {
                NetworkAdapter ownerFunction = (NetworkAdapter) this.owner;
                String query = (String) input;
                MediaRepository mediaRepository = ownerFunction.presenter.session;
                MediaPageSourceFactory mediaPageSourceFactory = new MediaPageSourceFactory(query, mediaRepository);
                z_2.b_2 hey = ownerFunction.placeholderConfig;
                y6.f_2.e(hey, "config");
                l1_2 dispatcherHolder = l1_2.a;
                Executor executor = o.a_2.e;
                if (executor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) executor;
                }
                k1_2 executorDispatcher = new k1_2(executor);
                x3.e_2 executorDataSourceFactory = new x3.e_2(executorDispatcher, (x3.d_2.b_2) mediaPageSourceFactory);
                i0_2 pagingSourceFactory = new i0_2<>(executorDispatcher, executorDataSourceFactory);
                Executor mainExecutor = o.a_2.d;
                if (mainExecutor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) mainExecutor;
                }
                k1_2 mainDispatcher = new k1_2(mainExecutor);
                x3.o_2 livePagedList = new x3.o_2<>(dispatcherHolder, null, hey, pagingSourceFactory, mainDispatcher, executorDispatcher);
                return livePagedList;

            }
            // Case 2 expects an EasyPlexMainPlayer owner and builds the search source factory from
            // its contentManager.
            case 2: {
                EasyPlexMainPlayer ownerFunction = (EasyPlexMainPlayer) this.owner;
                String query = (String) input;
                MediaRepository mediaRepository = ownerFunction.contentManager.session;
                MediaSearchPageSourceFactory mediaSearchPageSourceFactory = new MediaSearchPageSourceFactory(query, mediaRepository);
                z_2.b_2 config = ownerFunction.pagingConfig;
                y6.f_2.e(config, "config");
                l1_2 dispatcherHolder = l1_2.a;
                Executor executor = o.a_2.e;
                if (executor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) executor;
                }
                k1_2 executorDispatcher = new k1_2(executor);
                x3.e_2 executorDataSourceFactory = new x3.e_2(executorDispatcher, (x3.d_2.b_2) mediaSearchPageSourceFactory);
                i0_2 pagingSourceFactory = new i0_2<>(executorDispatcher, executorDataSourceFactory);
                Executor mainExecutor = o.a_2.d;
                if (mainExecutor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) mainExecutor;
                }
                k1_2 mainDispatcher = new k1_2(mainExecutor);
                x3.o_2 livePagedList = new x3.o_2<>(dispatcherHolder, null, config, pagingSourceFactory, mainDispatcher, executorDispatcher);
                return livePagedList;

            }
            // Covers kind 3, passed by GenreItemSelectedListener, and any other unlisted kind. The
            // owner must then be a GenresViewModel.
            default: {
                GenresViewModel ownerFunction = (GenresViewModel) this.owner;
                String query = (String) input;
                MediaRepository mediaRepository = ownerFunction.repository.session;
                MediaSearchPageSourceFactory mediaSearchPageSourceFactory = new MediaSearchPageSourceFactory(query, mediaRepository);
                z_2.b_2 hey = ownerFunction.pagingConfig;
                y6.f_2.e(hey, "config");
                l1_2 dispatcherHolder = l1_2.a;
                Executor executor = o.a_2.e;
                if (executor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) executor;
                }
                k1_2 executorDispatcher = new k1_2(executor);
                x3.e_2 executorDataSourceFactory = new x3.e_2(executorDispatcher, (x3.d_2.b_2) mediaSearchPageSourceFactory);
                i0_2 pagingSourceFactory = new i0_2<>(executorDispatcher, executorDataSourceFactory);
                Executor mainExecutor = o.a_2.d;
                if (mainExecutor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) mainExecutor;
                }
                k1_2 mainDispatcher = new k1_2(mainExecutor);
                x3.o_2 livePagedList = new x3.o_2<>(dispatcherHolder, null, hey, pagingSourceFactory, mainDispatcher, executorDispatcher);
                return livePagedList;

            }
        }
    }
}
