/*
 * Paging DataSource.Factory that builds a fresh MediaPageSource for the same query and repository
 * each time the paging library asks for one, for example after the previous source is invalidated.
 */
package app.media2;

import com.lordalix.data.local.entity.Media;

import androidx.paging.DataSource;

import repository.MediaRepository;

public class MediaPageSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String query;
    public final MediaRepository apiProvider;

    public MediaPageSourceFactory(String query, MediaRepository networkApiProvider) {
        apiProvider = networkApiProvider;
        this.query = query;
    }


    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageSource(query, apiProvider);
    }

}
