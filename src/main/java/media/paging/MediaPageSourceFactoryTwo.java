/*
 * create() makes a fresh MediaPageSourceTwo for the paging library and posts it to sourceLiveData,
 * so code holding the factory can reach the newest source.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import api.ApiService;

import repository.MediaRepository;

import androidx.paging.PageKeyedDataSource;

public class MediaPageSourceFactoryTwo extends androidx.paging.DataSource.Factory {
    public final ApiService api;
    public final MediaRepository provider;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public MediaPageSourceFactoryTwo(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public androidx.paging.DataSource create() {
        MediaPageSourceTwo source = new MediaPageSourceTwo(api, provider);
        // postValue may be called off the main thread; observers receive the source afterwards on
        // the main thread.
        sourceLiveData.postValue(source);
        return source;
    }
}
