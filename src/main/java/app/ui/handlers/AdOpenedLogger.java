package app.ui.handlers;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Shared ad-opened callback that does nothing, despite its name.
 */
public final class AdOpenedLogger implements OnAdOpened
{
    public static final AdOpenedLogger instance;
    
    @Override
	public void adOpened() {
        // Nothing to do when the ad is opened.
    }
    
    static {
        instance = new AdOpenedLogger();
    }
}
