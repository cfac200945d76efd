/*
 * Stateless no-op load callback for Appnext ads; the placement string and creative type are
 * ignored, and the single shared instance serves every caller.
 */
package streamdetails;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class EmptyAdLoadedListener implements OnAdLoaded {
    public static final EmptyAdLoadedListener instance = new EmptyAdLoadedListener();

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
