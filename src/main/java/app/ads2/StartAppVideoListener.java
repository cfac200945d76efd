/*
 * Runs the post-ad step when a StartApp rewarded video plays to completion. No other video event
 * is handled, so an abandoned video triggers nothing here. A true showNext passes the episode and
 * position to grantReward on the entry; a false one starts playback from the entry's catalog.
 */
package app.ads2;

import app.model2.Episode;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class StartAppVideoListener implements VideoListener {
    public final LibraryCatalog.LibraryCatalogEntry handler;
    public final boolean showNext;
    public final Episode serie;
    public final int position;

    public StartAppVideoListener(LibraryCatalog.LibraryCatalogEntry handler, boolean showNext, Episode serie, int position) {
        this.handler = handler;
        this.showNext = showNext;
        this.serie = serie;
        this.position = position;
    }

    @Override
    public final void onVideoCompleted() {
        LibraryCatalog.LibraryCatalogEntry handler = this.handler;
        boolean showNext = this.showNext;
        Episode serie = this.serie;
        int position = this.position;
        if (showNext) {
            handler.grantReward(serie, position);
        } else LibraryCatalog.startPlayback(handler.catalog, serie);
    }
}
