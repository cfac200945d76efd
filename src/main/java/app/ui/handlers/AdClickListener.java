/*
 * Implements the ad-click callback with an int kind; the two shared instances carry kinds 0 and 1,
 * and adClicked takes no action for either kind.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {

    public static final AdClickListener PLAYER_HOST = new AdClickListener(0);

    public static final AdClickListener MAIN_PLAYER = new AdClickListener(1);

    public final int kind;

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
