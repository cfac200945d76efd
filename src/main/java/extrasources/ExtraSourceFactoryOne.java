package extrasources;

import androidx.paging.DataSource;

import com.lordalix.data.local.entity.Media;

import api.ApiService;
import dramasources.SectionPageSource;
import repository.MediaRepository;

/**
 * Sources of all anime (genres/animes/all), one new source per create().
 */
public class ExtraSourceFactoryOne extends DataSource.Factory<Integer, Media> {
    public final ApiService api;
    public final MediaRepository provider;

    public ExtraSourceFactoryOne(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new SectionPageSource(page -> api.getAnimeGenreAll(provider.getSettings().apiKey, page));
    }
}
