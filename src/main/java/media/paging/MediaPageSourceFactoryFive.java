package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import api.ApiService;

import repository.MediaRepository;

import x3.w_2;

public class MediaPageSourceFactoryFive extends x3.d_2.b_2 {
    public final ApiService api;
    public final MediaRepository provider;
    public final MutableLiveData<w_2<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public MediaPageSourceFactoryFive(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public x3.d_2 a() {
        // Every a() call makes a new source rather than reusing one.
        MediaPageSourceFive source = new MediaPageSourceFive(api, provider);
        // postValue dispatches later on the main thread, so sourceLiveData may lag behind this
        // return.
        sourceLiveData.postValue(source);
        return source;
    }
}
