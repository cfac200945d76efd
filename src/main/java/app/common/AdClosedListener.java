/*
 * Shared OnAdClosed callback that does nothing when an ad closes.
 */
package app.common;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {

    public static final AdClosedListener INSTANCE = new AdClosedListener();

    @Override
    public final void onAdClosed() {
    }
}
