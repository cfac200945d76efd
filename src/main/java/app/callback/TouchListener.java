package app.callback;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that a binding creates per view, with the view's id: each touch goes to
 * {@link Listener#onTouchCallback}. A binding with no touch handling lets touches through.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Listener listener;
    public final int sourceId;

    public TouchListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return listener.onTouchCallback(sourceId, view, event);
    }

    public interface Listener {
        default boolean onTouchCallback(int sourceId, View view, MotionEvent event) {
            return false;
        }
    }
}
