package app.ads2;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * There is one shared instance for each details screen. The kind only picks a switch branch, and
 * every branch returns at once.
 */
public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener episodeInstance = new AdOpenedListener(0);
    public static final AdOpenedListener seriesInstance = new AdOpenedListener(1);
    /** The episode details screen's instance, as its rewarded ad names it. */
    public static final AdOpenedListener INSTANCE = episodeInstance;
    public final int kind;

    @Override
    public final void adOpened() {
        // 0 serves the episode details screen, any other value the serie details screen; neither reacts
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }
}
