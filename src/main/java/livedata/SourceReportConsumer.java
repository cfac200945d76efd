package livedata;

import androidx.lifecycle.g0_2;

import com.lordalix.data.model.report.Report;

import reactive.ValueCallback;

/**
 * Forwards values to live data, casting each one to the type its kind expects.
 */
public final class SourceReportConsumer implements ValueCallback {
    public final int kind;
    public final g0_2 liveData;

    public SourceReportConsumer(g0_2 liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // 0 expects AccountResponse and 1 expects MediaSource. Every other kind is cast to Report,
        // so a wrong kind fails at the cast.
        switch (this.kind) {
            case 0:
                this.liveData.postValue((app.data.AccountResponse) obj);
                return;
            case 1:
                this.liveData.postValue((streams.MediaSource) obj);
                return;
            default:
                this.liveData.postValue((Report) obj);
                return;
        }
    }
}
