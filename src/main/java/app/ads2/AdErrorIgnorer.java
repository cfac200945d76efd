/*
 * Shared, stateless Appnext error callback that discards every reported error message.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorIgnorer implements OnAdError {

    public static final AdErrorIgnorer INSTANCE = new AdErrorIgnorer();

    @Override
    public final void adError(String str) {
    }
}
