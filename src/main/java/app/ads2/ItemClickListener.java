/*
 * Forwards a click on an episode row to the LibraryCatalogEntry, passing the episode and position
 * captured when the listener was built.
 */
package app.ads2;

import android.view.View;

import app.model2.Episode;

public final class ItemClickListener implements View.OnClickListener {
    public final LibraryCatalog.LibraryCatalogEntry listener;
    public final Episode item;
    public final int position;

    @Override
    public final void onClick(View view) {
        listener.onEpisodeClicked(this.item, this.position);
    }

    public ItemClickListener(LibraryCatalog.LibraryCatalogEntry listener, Episode item, int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }
}
