/*
 * Rx consumer that puts each received value into one MutableLiveData, casting it to the type
 * chosen by kind. Every kind but one uses postValue, which can run on any thread.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.report.Report;
import com.lordalix.data.model.suggestions.Suggest;
import com.lordalix.data.model.upcoming.Upcoming;

import io.reactivex.rxjava3.functions.Consumer;
import state.UiState;

public final class TypedLiveDataConsumer implements Consumer {

    public final int kind;
    public final MutableLiveData liveData;

    public TypedLiveDataConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // 0 Media, 1 Report, 2 Suggest, 3 and 4 CommentsResponse, 5 UiState; any other value, e.g.
        // 6, is posted as Upcoming.
        switch (kind) {
            case 0:
                this.liveData.postValue((Media) obj);
                return;
            case 1:
                this.liveData.postValue((Report) obj);
                return;
            case 2:
                this.liveData.postValue((Suggest) obj);
                return;
            case 3:
                this.liveData.postValue((responses.CommentsResponse) obj);
                return;
            case 4:
                this.liveData.postValue((responses.CommentsResponse) obj);
                return;
            // Unlike the other cases this calls setValue, which LiveData accepts only on the main
            // thread, so a stream feeding kind 5 must deliver there.
            case 5:
                this.liveData.setValue((UiState) obj);
                return;
            default:
                this.liveData.postValue((Upcoming) obj);
                return;
        }
    }
}
