/*
 * Supplies two shared Appnext click callbacks that differ only in kind, 0 for detailsInstance and
 * 1 for playerInstance; adClicked takes no action for kind 0 or for any other value.
 */
package ads.listeners;

import com.appnext.core.callbacks.OnAdClicked;


/**
 * Appnext ad click callback that ignores clicks.
 */
public final class AdClickCallback implements OnAdClicked {

    public static final AdClickCallback detailsInstance = new AdClickCallback(0); public static final AdClickCallback playerInstance = new AdClickCallback(1); public final int kind;

    public AdClickCallback(int kind) {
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
