/*
 * Appnext ad-loaded listener reached through its static instances; adLoaded receives the event
 * string and creative type but takes no action for either kind.
 */
package player.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedHandler implements OnAdLoaded {
    public final int kind;

    /**
     * first and INSTANCE are distinct objects that both have kind 0; second has kind 1.
     */
    public static final AdLoadedHandler first;
    public static final AdLoadedHandler second;
    /** first, under the name the home rows read it. */
    public static final AdLoadedHandler INSTANCE = new AdLoadedHandler(0);

    static {
        first = new AdLoadedHandler(0);
        second = new AdLoadedHandler(1);
    }

    public AdLoadedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String event, AppnextAdCreativeType type) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
