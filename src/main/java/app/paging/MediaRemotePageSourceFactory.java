/*
 * Creates a MediaRemotePageSource for the paging library each time one is requested, reusing this
 * factory's category and repository.
 */
package app.paging;

import com.lordalix.data.local.entity.Media;
import repository.MediaRepository;

public class MediaRemotePageSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {

    public final String category;
    public final MediaRepository session;

    public MediaRemotePageSourceFactory(String category, MediaRepository session){
        this.session = session;
        this.category = category;
    }


    @Override
    public androidx.paging.DataSource<Integer, Media> create() {
        // The paging runtime calls create again after invalidating a source, so each call returns
        // a new instance instead of reusing an old one.
        return new MediaRemotePageSource(category, this.session);
    }

}
