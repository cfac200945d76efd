package app.callback;

import android.widget.CompoundButton;

/**
 * A checked-change listener that a binding creates per view, with the view's id: each change goes
 * to {@link Listener#onCheckedChangedCallback}. A binding that handles the view's clicks instead
 * leaves the change alone.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener listener;
    public final int sourceId;

    public CheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onCheckedChangedCallback(sourceId, button, checked);
    }

    public interface Listener {
        default void onCheckedChangedCallback(int sourceId, CompoundButton button, boolean checked) {
        }
    }
}
