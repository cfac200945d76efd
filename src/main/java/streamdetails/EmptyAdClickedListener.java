/*
 * Stateless no-op click callback for Appnext ads; the one shared instance can be reused wherever a
 * listener is required.
 */
package streamdetails;

import com.appnext.core.callbacks.OnAdClicked;

public final class EmptyAdClickedListener implements OnAdClicked {
    public static final EmptyAdClickedListener instance = new EmptyAdClickedListener();

    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
    }
}
