/*
 * Rx consumer that posts each received value into one MutableLiveData, with the cast picked by
 * kind. postValue allows delivery from any thread.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.model.report.Report;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReportLiveDataConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public ReportLiveDataConsumer(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // 0 posts comments, 1 and 4 an account response, 3 a MediaSource2; 2 and every other
        // value, e.g. 6, post a Report.
        switch (this.kind) {
            case 0:
                this.liveData.postValue((responses.CommentsResponse) obj);
                return;
            case 1:
            case 4:
                this.liveData.postValue((app.data.AccountResponse) obj);
                return;
            case 3:
                this.liveData.postValue((sources.MediaSource2) obj);
                return;
            default:
                this.liveData.postValue((Report) obj);
                return;
        }
    }
}
