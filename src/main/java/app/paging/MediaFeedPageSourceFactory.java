package app.paging;

import com.lordalix.data.local.entity.Media;
import repository.MediaRepository;

public class MediaFeedPageSourceFactory extends x3.d_2.b_2<Integer, Media> {

    public final String category;
    public final MediaRepository session;

    public MediaFeedPageSourceFactory(String category, MediaRepository session){
        this.session = session;
        this.category = category;
    }

    /**
     * Each call returns a new MediaFeedPageSource with the same category and repository.
     */
    @Override
    public x3.d_2<Integer, Media> a() {
        return new MediaFeedPageSource(category, this.session);
    }
}
