/*
 * Creates a new MediaPageSource each time the paging library calls create() and publishes it
 * through sourceLiveData, so code holding the factory can reach the newest source.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import api.ApiService;

import repository.MediaRepository;

import androidx.paging.PageKeyedDataSource;

public class MediaPageSourceFactory extends androidx.paging.DataSource.Factory {
    public final ApiService api;
    public final MediaRepository provider;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public MediaPageSourceFactory(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public androidx.paging.DataSource create() {
        MediaPageSource source = new MediaPageSource(api, provider);
        // postValue may be called from any thread; observers receive the value later, on the main
        // thread.
        sourceLiveData.postValue(source);
        return source;
    }
}
