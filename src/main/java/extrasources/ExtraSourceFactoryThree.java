package extrasources;

import androidx.paging.DataSource;

import com.lordalix.data.local.entity.Media;

import api.ApiService;
import dramasources.SectionPageSource;
import repository.MediaRepository;

/**
 * Sources of anime by rating (animes/byrating), one new source per create().
 */
public class ExtraSourceFactoryThree extends DataSource.Factory<Integer, Media> {
    public final ApiService api;
    public final MediaRepository provider;

    public ExtraSourceFactoryThree(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new SectionPageSource(page -> api.getAnimesByRating(provider.getSettings().apiKey, page));
    }
}
