/*
 * Rx consumer that posts each received value into one MutableLiveData, casting it by kind.
 * postValue allows delivery from any thread.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.GenresByID;

import io.reactivex.rxjava3.functions.Consumer;
import app.model.UserProfile;

public final class GenresByIdConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;


    public GenresByIdConsumer(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // 0 and 3 post a GenresByID, 1 a user profile, 4 a media entity; 2 and every other value,
        // e.g. 9, post a CommentsResponse. Case 4 still matches although it follows default.
        switch (this.kind) {
            case 0:
            case 3:
                this.liveData.postValue((GenresByID) obj);
                return;
            case 1:
                this.liveData.postValue((UserProfile) obj);
                return;
            case 2:
            default:
                this.liveData.postValue((responses.CommentsResponse) obj);
                return;
            case 4:
                this.liveData.postValue((Media) obj);
                return;
        }
    }
}
