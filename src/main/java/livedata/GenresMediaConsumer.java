/*
 * Rx consumer that posts each received value into one MutableLiveData, casting it by kind.
 * postValue lets it run on a background thread.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.model.genres.GenresByID;

import io.reactivex.rxjava3.functions.Consumer;
import app.model2.VideoLink;

public final class GenresMediaConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public GenresMediaConsumer(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // 0 casts to an account response, 1 to GenresByID, 2 to a video link; any other kind, e.g.
        // 5, casts to CommentsResponse. A mismatched value throws before anything is posted.
        switch (this.kind) {
            case 0:
                this.liveData.postValue((app.data.AccountResponse) obj);
                return;
            case 1:
                this.liveData.postValue((GenresByID) obj);
                return;
            case 2:
                this.liveData.postValue((VideoLink) obj);
                return;
            default:
                this.liveData.postValue((responses.CommentsResponse) obj);
                return;
        }
    }
}
