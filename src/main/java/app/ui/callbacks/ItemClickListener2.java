/*
 * Forwards a click on an episode row to the HistoryRecordTask's onMovieClicked, passing the
 * episode and position captured at construction, so each row needs its own listener instance.
 */
package app.ui.callbacks;

import android.view.View;

import app.model2.Episode;

public final class ItemClickListener2
        implements View.OnClickListener {

    public final AdController.HistoryRecordTask handler;
    public final Episode item;
    public final int position;

    public ItemClickListener2(AdController.HistoryRecordTask handler, Episode item, int position) {
        this.handler = handler;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        handler.onMovieClicked(item, position);
    }
}
