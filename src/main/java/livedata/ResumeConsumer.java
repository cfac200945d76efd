package livedata;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts each value to its live data, as GenresByIdConsumer does; kind 0 carries an ActiveStatus,
 * kind 1 a Resume and kind 2 the subtitles.
 */
public final class ResumeConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public ResumeConsumer(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        this.liveData.postValue(obj);
    }
}
