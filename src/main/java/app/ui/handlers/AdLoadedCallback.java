/*
 * Supplies an Appnext load callback that ignores every load event; the two shared instances differ
 * only in their kind value, which adLoaded never reads.
 */
package app.ui.handlers;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedCallback implements OnAdLoaded {
	public static final AdLoadedCallback zeroInstance = new AdLoadedCallback(0);
	public static final AdLoadedCallback oneInstance = new AdLoadedCallback(1);
    public final int kind;

    public AdLoadedCallback(final int i) {
        this.kind = i;
    }

    @Override
    public void adLoaded(final String s, final AppnextAdCreativeType appnextAdCreativeType) {
        // Nothing to do when the ad has loaded.
    }
}
