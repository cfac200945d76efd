package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import api.ApiService;

import repository.MediaRepository;

import x3.w_2;

public class MediaPageSourceFactoryTwo extends x3.d_2.b_2 {
    public final ApiService api;
    public final MediaRepository provider;
    public final MutableLiveData<w_2<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public MediaPageSourceFactoryTwo(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public x3.d_2 a() {
        // A new source is made on each a() call.
        MediaPageSourceTwo source = new MediaPageSourceTwo(api, provider);
        // postValue runs later on the main thread, so sourceLiveData may show this source only
        // after the return.
        sourceLiveData.postValue(source);
        return source;
    }
}
