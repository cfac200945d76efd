/*
 * Rx consumer that posts each received value into one MutableLiveData, casting it to the type that
 * its kind value selects. postValue lets the stream deliver from a background thread.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.GenresByID;

import social.CreditsSocialIds;
import io.reactivex.rxjava3.functions.Consumer;
import app.model.UserProfile;

public final class GenreLiveDataConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public GenreLiveDataConsumer(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // Selection: 0 social ids, 1 user profile, 2 media, 3 app config; any other value, e.g. 7,
        // breaks out of the switch and posts a GenresByID. A value of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                this.liveData.postValue((CreditsSocialIds) obj);
                return;
            case 1:
                this.liveData.postValue((UserProfile) obj);
                return;
            case 2:
                this.liveData.postValue((Media) obj);
                return;
            case 3:
                this.liveData.postValue((app.config.AppConfig) obj);
                return;
            default:
                break;
        }
        this.liveData.postValue((GenresByID) obj);
    }
}
