/*
 * Ad-error callback with two shared instances. The error message is ignored and every kind returns
 * at once.
 */
package app.ui.callbacks;

import com.appnext.core.callbacks.OnAdError;


public final class AdErrorListener implements OnAdError {
    public static final AdErrorListener CASE_ZERO = new AdErrorListener(0);
    public static final AdErrorListener CASE_ONE = new AdErrorListener(1);
    /** The player's server list instance, under the name its ad caller uses. */
    public static final AdErrorListener INSTANCE = CASE_ONE;
    /**
     * Only 0 has its own branch, and that branch does the same as the default.
     */
    public final int kind;

    public AdErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adError(String message) {
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
