/*
 * Rx consumer that posts each received value into one MutableLiveData, with the cast picked by
 * kind. postValue lets the stream deliver off the main thread.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;

import social.CreditsSocialIds;
import io.reactivex.rxjava3.functions.Consumer;

public final class MediaSourceConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public MediaSourceConsumer(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // 0 casts to an account response, 1 to Media, 2 to social ids; any other kind, e.g. 3,
        // casts to an app config. A value of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.liveData.postValue((app.data.AccountResponse) obj);
                return;
            case 1:
                this.liveData.postValue((Media) obj);
                return;
            case 2:
                this.liveData.postValue((CreditsSocialIds) obj);
                return;
            default:
                this.liveData.postValue((app.config.AppConfig) obj);
                return;
        }
    }
}
