package livedata;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts each value to its live data, as GenresByIdConsumer does; kind 0 carries a UserProfile
 * (logout) and kind 3 the search results.
 */
public final class LiveDataValueConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataValueConsumer(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        this.liveData.postValue(obj);
    }
}
