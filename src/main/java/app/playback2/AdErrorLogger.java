/*
 * Shared stateless ad-error callback whose handler drops every error message it receives.
 */
package app.playback2;

import com.appnext.core.callbacks.OnAdError;


public final class AdErrorLogger implements OnAdError {
	public static final AdErrorLogger instance = new AdErrorLogger();
	
	@Override
	public final void adError(String str) {
	}
}
