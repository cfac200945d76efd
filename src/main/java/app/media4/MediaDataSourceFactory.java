/*
 * Gives the paging library a new MediaPageDataSource with the same query and repository each time
 * it asks for one, for example after the previous source is invalidated.
 */
package app.media4;

import repository.MediaRepository;

import com.lordalix.data.local.entity.Media;

import androidx.paging.DataSource;

public class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final MediaRepository repository;
    public final String query;

    public MediaDataSourceFactory(String query, MediaRepository repository) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageDataSource(query, repository);
    }

}
