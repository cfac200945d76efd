/*
 * Supplies a no-op Appnext ad-opened callback; the two shared instances differ only in kind, which
 * adOpened never reads.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedCallback implements OnAdOpened {
	public static final AdOpenedCallback zeroInstance = new AdOpenedCallback(0);
	public static final AdOpenedCallback oneInstance = new AdOpenedCallback(1);

    public final int kind;

    public AdOpenedCallback(final int i) {
        this.kind = i;
    }

    @Override
    public void adOpened() {
        // Nothing to do when the ad is opened.
    }
}
