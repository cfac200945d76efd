package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Shared ad-click callback that ignores the event. Reuse instance rather than creating new
 * objects.
 */
public final class AdClickedCallback implements OnAdClicked
{
    public static final AdClickedCallback instance;
    public static final AdClickedCallback INSTANCE;
    
    @Override
    public void adClicked() {
        // Nothing to do when the ad is clicked.
    }
    
    static {
        instance = new AdClickedCallback();
        INSTANCE = instance;
    }
}
