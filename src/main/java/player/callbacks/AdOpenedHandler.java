/*
 * Appnext ad-opened listener reached through its static instances; adOpened takes no action for
 * either kind.
 */
package player.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedHandler implements OnAdOpened {
    public final int kind;

    /**
     * first and INSTANCE are distinct objects with kind 0; second has kind 1.
     */
    public static final AdOpenedHandler first;
    public static final AdOpenedHandler second;
    /** first, under the name the home rows read it. */
    public static final AdOpenedHandler INSTANCE = new AdOpenedHandler(0);

    static {
        first = new AdOpenedHandler(0);
        second = new AdOpenedHandler(1);
    }

    public AdOpenedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
