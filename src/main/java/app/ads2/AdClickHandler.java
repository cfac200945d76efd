package app.ads2;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Shared Appnext click listeners: kind 0 for episodes and kind 1 for series. Neither keeps per-ad
 * state, so one shared instance per screen is enough.
 */
public final class AdClickHandler implements OnAdClicked {
    // Episode
    public static final AdClickHandler episodeClickListener =
            new AdClickHandler(0);
    // Serie
    public static final AdClickHandler serieClickListener =
            new AdClickHandler(1);
    /** The episode details screen's instance, as its rewarded ad names it. */
    public static final AdClickHandler INSTANCE = episodeClickListener;

    public final int kind;


    public AdClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        // Clicks need no handling on either screen
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
