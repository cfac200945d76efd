/*
 * On each create() call, builds a fresh MediaPageSourceFour and posts it to sourceLiveData, so
 * code holding the factory can reach the newest source.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import api.ApiService;

import repository.MediaRepository;

import androidx.paging.PageKeyedDataSource;

public class MediaPageSourceFactoryFour extends androidx.paging.DataSource.Factory {
    public final ApiService api;
    public final MediaRepository provider;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public MediaPageSourceFactoryFour(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public androidx.paging.DataSource create() {
        MediaPageSourceFour source = new MediaPageSourceFour(api, provider);
        // postValue can run on any thread; observers see the new source later, on the main thread.
        sourceLiveData.postValue(source);
        return source;
    }
}
