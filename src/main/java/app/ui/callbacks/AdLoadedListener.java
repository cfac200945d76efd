/*
 * Ad-loaded callback whose action is fixed by an integer kind: four shared instances hold kinds 0
 * to 3, and adLoaded switches on that kind to read a static state field from one of four holder
 * classes into a local that is then dropped.
 */
package app.ui.callbacks;

import app.playback.HistoryWatcher;
import app.ads2.LibraryCatalog;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import player.ads.EpisodesAdapter;

public final class AdLoadedListener implements OnAdLoaded {
    public final int kind;
    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    public static final AdLoadedListener ZERO = new AdLoadedListener(0);
    public static final AdLoadedListener ONE = new AdLoadedListener(1);
    public static final AdLoadedListener TWO = new AdLoadedListener(2);
    public static final AdLoadedListener THREE = new AdLoadedListener(3);
    /**
     * An alias of ZERO, the same object, not a fifth instance.
     */
    public static final AdLoadedListener CASE_ZERO = ZERO;
    // The instance under the name the player's ad caller uses.
    public static final AdLoadedListener INSTANCE = THREE;

    // The loaded ad needs no handling; each kind only reads its holder's state.
    @Override
    public final void adLoaded(String id, AppnextAdCreativeType type) {
        switch (kind) {
            case 0: {
                int state = AdController.HistoryRecordTask.state;
                break;
            }
            case 1: {
                int state = LibraryCatalog.LibraryCatalogEntry.VIEW_TYPE;
                break;
            }
            case 2: {
                int state = EpisodesAdapter.EpisodeViewHolder.state;
                break;
            }
            // Kind 3 and any other value outside 0 to 2 land here.
            default: {
                int state = HistoryWatcher.CastAdHolder.state;
                break;
            }
        }
    }
}
