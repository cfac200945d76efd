package app.hashing;

import androidx.databinding.BaseObservable;

/** A download's checksum as its details screen binds it: the value and whether it is computed yet. */
public class ChecksumState extends BaseObservable {

    public enum Status {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    public String value;
    public Status status = Status.UNKNOWN;

    public void notifyFieldChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void setStatus(Status status) {
        this.status = status;
        notifyChange();
    }
}
