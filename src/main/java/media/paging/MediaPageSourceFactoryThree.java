/*
 * Each call to create() builds a new MediaPageSourceThree and posts it to sourceLiveData, so code
 * holding this factory can reach the source most recently made.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import api.ApiService;

import repository.MediaRepository;

import androidx.paging.PageKeyedDataSource;

public class MediaPageSourceFactoryThree extends androidx.paging.DataSource.Factory {
    public final ApiService api;
    public final MediaRepository provider;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public MediaPageSourceFactoryThree(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public androidx.paging.DataSource create() {
        MediaPageSourceThree source = new MediaPageSourceThree(api, provider);
        // postValue accepts calls from any thread and delivers the value to observers on the main
        // thread.
        sourceLiveData.postValue(source);
        return source;
    }
}
