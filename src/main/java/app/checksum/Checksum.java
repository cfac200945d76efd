package app.checksum;

import androidx.databinding.BaseObservable;

/** Whether a download's checksum is being computed or done, as its details screen binds it. */
public class Checksum extends BaseObservable {

    public enum ChecksumState {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    public ChecksumState state = ChecksumState.UNKNOWN;

    public void setState(ChecksumState state) {
        this.state = state;
        notifyChange();
    }
}
