package calculation;

import androidx.databinding.BaseObservable;

/** A computed value shown on a download's details screen: its text and whether it is computed yet. */
public class SizeFormatter extends BaseObservable {

    public enum State {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    public String text;
    public State state = State.UNKNOWN;

    public void setState(State state) {
        this.state = state;
        notifyChange();
    }
}
