package app.callback;

import android.view.View;

/**
 * A click listener that a binding creates per view, with an id that tells the binding which view
 * was clicked: each click goes to {@link Listener#onClickCallback} with that id.
 */
public final class ClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClickCallback(sourceId, view);
    }

    public interface Listener {
        void onClickCallback(int sourceId, View view);
    }
}
