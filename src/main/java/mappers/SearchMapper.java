package mappers;

import app.playback.SearchFragment;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Maps a typed search query to its search request (kind 13, the search screen): the titles that
 * match the query, requested on the IO scheduler.
 */
public final class SearchMapper implements Function<Object, ObservableSource<?>> {
    public final Object owner;
    public final int kind;

    public SearchMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ObservableSource<?> apply(Object query) {
        SearchFragment fragment = (SearchFragment) owner;
        return fragment.contentManager.remoteApi.search((String) query, fragment.settings.getSettings().apiKey)
                .subscribeOn(Schedulers.io());
    }
}
