package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import api.ApiService;

import repository.MediaRepository;

import x3.w_2;

public class MediaPageSourceFactoryFour extends x3.d_2.b_2 {
    public final ApiService api;
    public final MediaRepository provider;
    public final MutableLiveData<w_2<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public MediaPageSourceFactoryFour(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public x3.d_2 a() {
        // A fresh source is created for every a() call.
        MediaPageSourceFour source = new MediaPageSourceFour(api, provider);
        // postValue delivers later on the main thread, so observers may see this source only after
        // it is returned.
        sourceLiveData.postValue(source);
        return source;
    }
}
