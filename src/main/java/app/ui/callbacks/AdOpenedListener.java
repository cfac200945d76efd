/*
 * Supplies ad-opened callbacks told apart by a kind value, exposed as shared constants so callers
 * reuse one object per kind.
 */
package app.ui.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    /**
     * FIRST to FOURTH carry kinds 0 to 3, declared out of order; CASE_ZERO points at the same
     * object as FIRST instead of making a fifth.
     */
    public static final AdOpenedListener FIRST = new AdOpenedListener(0);
    public static final AdOpenedListener FOURTH = new AdOpenedListener(3);
    public static final AdOpenedListener SECOND = new AdOpenedListener(1);
    public static final AdOpenedListener THIRD = new AdOpenedListener(2);
    public static final AdOpenedListener CASE_ZERO = FIRST;
    // The instance under the name the player's ad caller uses.
    public static final AdOpenedListener INSTANCE = FOURTH;
    /**
     * Read only by adOpened, where no value changes the result.
     */
    public final int kind;

    public AdOpenedListener(int i) {
        this.kind = i;
    }

    // No variant reacts to the ad being opened.
    @Override
    public final void adOpened() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
