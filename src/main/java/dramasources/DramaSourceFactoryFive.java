/*
 * Builds paged sources of the series listed by year, one fresh SectionPageSource per create(), so
 * a list that is invalidated loads again from page 1 through a new source.
 */
package dramasources;

import androidx.paging.DataSource;

import com.lordalix.data.local.entity.Media;

import api.ApiService;
import dramasources.SectionPageSource;
import repository.MediaRepository;

/**
 * Sources of series by year (series/byyear), one new source per create().
 */
public class DramaSourceFactoryFive extends DataSource.Factory<Integer, Media> {
    public final ApiService api;
    public final MediaRepository provider;

    public DramaSourceFactoryFive(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public DataSource<Integer, Media> create() {
        // The API key is read inside the request, so each page request uses the key stored at that
        // moment.
        return new SectionPageSource(page -> api.getSeriesByYear(provider.getSettings().apiKey, page));
    }
}
