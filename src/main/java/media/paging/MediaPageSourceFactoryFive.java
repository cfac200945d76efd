/*
 * Creates a new MediaPageSourceFive on each create() call and publishes it through sourceLiveData,
 * so code holding the factory can reach the most recent source.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import api.ApiService;

import repository.MediaRepository;

import androidx.paging.PageKeyedDataSource;

public class MediaPageSourceFactoryFive extends androidx.paging.DataSource.Factory {
    public final ApiService api;
    public final MediaRepository provider;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public MediaPageSourceFactoryFive(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public androidx.paging.DataSource create() {
        MediaPageSourceFive source = new MediaPageSourceFive(api, provider);
        // postValue works from any thread and hands the value to observers on the main thread.
        sourceLiveData.postValue(source);
        return source;
    }
}
