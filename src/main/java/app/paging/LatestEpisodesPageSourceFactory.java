package app.paging;

import com.lordalix.data.model.episode.LatestEpisodes;
import repository.MediaRepository;

public class LatestEpisodesPageSourceFactory extends x3.d_2.b_2<Integer, LatestEpisodes> {

    public final String category;
    public final MediaRepository session;

    public LatestEpisodesPageSourceFactory(String category, MediaRepository session){
        this.session = session;
        this.category = category;
    }


    /**
     * Each call returns a new LatestEpisodesPageSource with the same category and repository.
     */
    @Override
    public x3.d_2<Integer, LatestEpisodes> a() {
        return new LatestEpisodesPageSource(category, this.session);
    }
}
