/*
 * Gives the paging library a fresh LatestEpisodesPageSource whenever it asks, built from the
 * category and repository held by this factory.
 */
package app.paging;

import com.lordalix.data.model.episode.LatestEpisodes;
import repository.MediaRepository;

public class LatestEpisodesPageSourceFactory extends androidx.paging.DataSource.Factory<Integer, LatestEpisodes> {

    public final String category;
    public final MediaRepository session;

    public LatestEpisodesPageSourceFactory(String category, MediaRepository session){
        this.session = session;
        this.category = category;
    }


    @Override
    public androidx.paging.DataSource<Integer, LatestEpisodes> create() {
        // A new instance per call is required because an invalidated DataSource cannot be reused,
        // and the paging runtime calls create again after invalidation.
        return new LatestEpisodesPageSource(category, this.session);
    }
}
