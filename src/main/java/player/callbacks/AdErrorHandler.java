/*
 * Appnext ad-error listener reached through its static instances; adError receives the event
 * string but takes no action for either kind.
 */
package player.callbacks;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorHandler implements OnAdError {
    public final int kind;

    /**
     * mainInstance and INSTANCE are two separate objects that both have kind 0; secondaryInstance
     * has kind 1.
     */
    public static final AdErrorHandler mainInstance;
    public static final AdErrorHandler secondaryInstance;
    /** mainInstance, under the name the home rows read it. */
    public static final AdErrorHandler INSTANCE = new AdErrorHandler(0);

    static {
        mainInstance = new AdErrorHandler(0);
        secondaryInstance = new AdErrorHandler(1);
    }

    public AdErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adError(String event) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
