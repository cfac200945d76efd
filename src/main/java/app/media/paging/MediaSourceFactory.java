/*
 * Builds the data source the Paging library pages through. Each create() call makes a new
 * MediaPositionalDataSource over the shared api and session. It then publishes that source through
 * sourceLiveData, so observers can reach whichever source is current.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import com.lordalix.data.local.entity.Media;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import repository.MediaRepository;

public class MediaSourceFactory extends DataSource.Factory {

    public final MediaRepository session;
    public final ApiService api;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaSourceFactory(
            ApiService api, MediaRepository res) {
        this.api = api;
        this.session = res;
    }

    @Override
    public DataSource create() {
        MediaPositionalDataSource source = new MediaPositionalDataSource(api, session);
        // postValue rather than setValue lets create() run off the main thread; if several posts
        // land before dispatch, observers see only the last source.
        sourceLiveData.postValue(source);
        return source;
    }

}
