/*
 * Ad-click callback offered as four prebuilt constants that differ only in kind, and every kind
 * returns without doing anything.
 */
package app.ui.callbacks;

import com.appnext.core.callbacks.OnAdClicked;


public final class AdClickListener implements OnAdClicked {

    public static final AdClickListener CASE_ZERO = new AdClickListener(0);
    public static final AdClickListener CASE_ONE = new AdClickListener(1);
    public static final AdClickListener CASE_TWO = new AdClickListener(2);
    public static final AdClickListener CASE_THREE = new AdClickListener(3);
    /** The player's server list instance, under the name its ad caller uses. */
    public static final AdClickListener INSTANCE = CASE_TWO;

    /**
     * Picks the switch branch. Codes above 2 share the default branch, and every branch only
     * returns.
     */
    public final int kind;

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
