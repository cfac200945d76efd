package app.media.paging;

import androidx.paging.DataSource;

import app.model2.Episode;
import repository.MediaRepository;

/** The pages of an anime season's episodes, by the season's id; one new source per call. */
public class AnimeRequest extends DataSource.Factory<Integer, Episode> {

    public final String seasonId;
    public final MediaRepository session;

    public AnimeRequest(String seasonId, MediaRepository session) {
        this.seasonId = seasonId;
        this.session = session;
    }

    @Override
    public DataSource<Integer, Episode> create() {
        return new AnimeEpisodesPageSource(seasonId, session);
    }
}
