package extrasources;

import androidx.paging.DataSource;

import com.lordalix.data.local.entity.Media;

import api.ApiService;
import dramasources.SectionPageSource;
import repository.MediaRepository;

/**
 * Sources of anime by views (animes/byviews), one new source per create().
 */
public class ExtraSourceFactoryFour extends DataSource.Factory<Integer, Media> {
    public final ApiService api;
    public final MediaRepository provider;

    public ExtraSourceFactoryFour(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new SectionPageSource(page -> api.getAnimesByViews(provider.getSettings().apiKey, page));
    }
}
