/*
 * Loads an anime's details by id from mediaStore, passing the country from accountSession's
 * config. The constructor does not set accountSession, so fetchMedia needs it assigned first, as
 * MediaLoaderFactory does, or it throws a NullPointerException.
 */
package app.media;

import api.ApiService;

import com.lordalix.data.local.entity.Media;

import repository.MediaRepository;

import dao.GenreDao;
import dao.MediaDao;

import io.reactivex.rxjava3.core.Observable;

public class MediaLoader {

    public final ApiService mediaStore;
    public ApiService secondaryStore;
    public final MediaDao settingsSource;
    public MediaRepository accountSession;
    public final GenreDao genreSource;


    public MediaLoader(
            ApiService mediaStore,
            MediaDao settingsSource,
            GenreDao genreSource
    ) {
        this.mediaStore = mediaStore;
        this.settingsSource = settingsSource;
        this.genreSource = genreSource;
    }

    public Observable<Media> fetchMedia(String id) {
        // The arguments are evaluated as soon as fetchMedia runs, so accountSession is read at
        // that point, not at subscription.
        return mediaStore.getAnimesShow(id, accountSession.getConfig().getCountry());
    }

    /** Before a subscriber's title plays: subscribers see no ad, so nothing is prepared. */
    public void prepare() {
    }
}
