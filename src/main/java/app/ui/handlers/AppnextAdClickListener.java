/*
 * Provides one shared Appnext ad-click callback that keeps no state of its own and can be reached
 * through either static field.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Stateless click listener - Appnext ad clicked.
 */
public final class AppnextAdClickListener implements OnAdClicked {

    public static final AppnextAdClickListener instance = new AppnextAdClickListener();
    /**
     * Alias of instance, so both names refer to the same object.
     */
    public static final AppnextAdClickListener INSTANCE = instance;

    @Override
    public final void adClicked() {
        int clickCount = FeaturedAdapterFactory.MediaPresenterView.clickCount;
    }
}
