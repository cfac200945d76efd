/*
 * Runs the post-ad step for an Appnext rewarded video when the ad is closed. Closing is the only
 * event handled, so it runs however much the user watched. With showNext set, the entry grants the
 * reward for the episode at its position; otherwise the catalog starts playback of that episode.
 */
package app.ads2;

import app.model2.Episode;

import com.appnext.core.callbacks.OnAdClosed;

public final class AppnextClosedListener implements OnAdClosed {
    public final LibraryCatalog.LibraryCatalogEntry handler;
    public final boolean showNext;
    public final Episode serie;
    public final int position;

    public AppnextClosedListener(LibraryCatalog.LibraryCatalogEntry handler, boolean showNext, Episode serie, int position) {
        this.handler = handler;
        this.showNext = showNext;
        this.serie = serie;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        LibraryCatalog.LibraryCatalogEntry handler = this.handler;
        boolean showNext = this.showNext;
        Episode serie = this.serie;
        int position = this.position;
        if (showNext) {
            handler.grantReward(serie, position);
        } else LibraryCatalog.startPlayback(handler.catalog, serie);
    }
}
