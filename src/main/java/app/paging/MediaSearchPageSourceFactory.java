/*
 * Returns a fresh MediaSearchPageSource to the paging library on each request, passing along this
 * factory's category and repository.
 */
package app.paging;

import com.lordalix.data.local.entity.Media;
import repository.MediaRepository;

public class MediaSearchPageSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {

    public final String category;
    public final MediaRepository session;

    public MediaSearchPageSourceFactory(String category, MediaRepository session) {
        this.category = category;
        this.session = session;
    }

    @Override
    public androidx.paging.DataSource<Integer, Media> create() {
        // Each call builds a new source because an invalidated DataSource cannot be reused, and
        // the paging runtime calls create again to replace it.
        return new MediaSearchPageSource(category, this.session);
    }
}
