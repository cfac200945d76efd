/*
 * Rx consumer that posts each received value into one MutableLiveData, casting it to a type chosen
 * by kind so a mismatch fails before posting.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.model.report.Report;

import io.reactivex.rxjava3.functions.Consumer;

public final class SourceReportConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public SourceReportConsumer(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // 0 posts an account response, 1 a MediaSource2; any other kind, e.g. 2, posts a Report.
        switch (this.kind) {
            case 0:
                this.liveData.postValue((app.data.AccountResponse) obj);
                return;
            case 1:
                this.liveData.postValue((sources.MediaSource2) obj);
                return;
            default:
                this.liveData.postValue((Report) obj);
                return;
        }
    }
}
