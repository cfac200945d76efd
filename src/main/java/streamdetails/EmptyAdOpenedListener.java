/*
 * Stateless no-op open callback for Appnext ads, exposed as one shared instance.
 */
package streamdetails;

import com.appnext.core.callbacks.OnAdOpened;

public final class EmptyAdOpenedListener implements OnAdOpened {
    public static final EmptyAdOpenedListener instance = new EmptyAdOpenedListener();

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
    }
}
