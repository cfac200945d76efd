package app.ads2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * There are two shared instances, one for each details screen. The kind field only selects a
 * switch branch, and both branches return.
 */
public final class AdLoadedListener implements OnAdLoaded {
    public static final AdLoadedListener episodeInstance = new AdLoadedListener(0);
    public static final AdLoadedListener seriesInstance = new AdLoadedListener(1);
    /** The episode details screen's instance, as its rewarded ad names it. */
    public static final AdLoadedListener INSTANCE = episodeInstance;
    public final int kind;

    @Override
    public final void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
        // 0 serves the episode details screen, any other value the serie details screen; neither reacts
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }
}
