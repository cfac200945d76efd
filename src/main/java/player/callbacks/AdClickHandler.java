/*
 * Supplies do-nothing ad click listeners, with two shared instances that differ only in kind;
 * INSTANCE is the same object as the kind 0 instance.
 */
package player.callbacks;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickHandler implements OnAdClicked {

    /**
     * adClicked never reads kind, so both instances behave identically.
     */
    public final int kind;
    public static final AdClickHandler playerAdClickListener = new AdClickHandler(0);
    public static final AdClickHandler fallbackAdClickListener = new AdClickHandler(1);
    public static final AdClickHandler INSTANCE = playerAdClickListener;

    @Override
    public final void adClicked() {
        // Clicks need no handling for either listener.
    }

    public AdClickHandler(int kind) {
        this.kind = kind;
    }
}
