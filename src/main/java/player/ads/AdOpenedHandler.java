/*
 * Appnext ad-opened callback with two shared instances that differ only by kind; adOpened branches
 * on kind to read one of two view-type constants and returns with no other effect.
 */
package player.ads;

import app.ads2.LibraryCatalog;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedHandler implements OnAdOpened {
    public static final AdOpenedHandler FIRST_INSTANCE = new AdOpenedHandler(0);
    public static final AdOpenedHandler SECOND_INSTANCE = new AdOpenedHandler(1);
    /**
     * INSTANCE is the same object as FIRST_INSTANCE, so its kind is 0.
     */
    public static final AdOpenedHandler INSTANCE = FIRST_INSTANCE;
    public final int kind;

    public AdOpenedHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void adOpened() {
        // The value is only read, never used.
        switch (this.kind) {
            // Kind 0 reads the live TV holder constant; kind 1 and every other value take the
            // default branch.
            case 0: {
                int type = LiveTvAdapter.LiveTvViewHolder.TYPE;
                return;
            }
            default: {
                int type = LibraryCatalog.LibraryCatalogEntry.VIEW_TYPE;
                return;
            }
        }
    }
}
