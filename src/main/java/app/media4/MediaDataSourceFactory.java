package app.media4;

import app.repository.MediaRepository;

import com.lordalix.data.local.entity.Media;

import x3.d_2;

public class MediaDataSourceFactory extends d_2.b_2<Integer, Media> {

    public final MediaRepository repository;
    public final String query;

    public MediaDataSourceFactory(String query, MediaRepository repository) {
        this.repository = repository;
        this.query = query;
    }

    /**
     * Returns a new MediaPageDataSource on every call, sharing one query and repository.
     */
    @Override
    public d_2<Integer, Media> a() {
        return new MediaPageDataSource(query, repository);
    }

}
