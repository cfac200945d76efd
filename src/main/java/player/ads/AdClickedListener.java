/*
 * Appnext click callback tagged with a kind code; the two shared instances, kinds 0 and 1, are
 * created once when the class loads.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdClicked;


public final class AdClickedListener implements OnAdClicked {
    public static final AdClickedListener noneInstance;
public static final AdClickedListener defaultInstance;
public final int kind;

    @Override
    public final void adClicked() {
        // No branch acts: a click with kind 0, 1 or any other value returns with no effect.
        switch (this.kind) {
            case 0: {
                break;
            }
            default: {
            }
        }
    }

    static {
        noneInstance = new AdClickedListener(0);
        defaultInstance = new AdClickedListener(1);
    }

    public AdClickedListener(final int kind) {
        this.kind = kind;
    }
}
