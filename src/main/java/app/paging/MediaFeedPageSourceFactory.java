/*
 * Hands the paging library a new MediaFeedPageSource on each create call, sharing this factory's
 * category and repository.
 */
package app.paging;

import com.lordalix.data.local.entity.Media;
import repository.MediaRepository;

public class MediaFeedPageSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {

    public final String category;
    public final MediaRepository session;

    public MediaFeedPageSourceFactory(String category, MediaRepository session){
        this.session = session;
        this.category = category;
    }

    @Override
    public androidx.paging.DataSource<Integer, Media> create() {
        // Each call must return a new source, because the paging runtime asks for one again after
        // the previous source is invalidated.
        return new MediaFeedPageSource(category, this.session);
    }
}
