/*
 * Rx consumer that posts each received value into one MutableLiveData, casting it by kind so a
 * mismatched value fails at this point.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Consumer;

public final class MediaLiveDataConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public MediaLiveDataConsumer(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 2 and 3 post a Media; every other kind, including 0, 1 or negatives, posts a
        // CommentsResponse.
        switch (this.kind) {
            case 2:
            case 3:
                this.liveData.postValue((Media) obj);
                return;
            default:
                this.liveData.postValue((responses.CommentsResponse) obj);
                return;
        }
    }
}
