/*
 * Shows each AppNext ad error message as a short toast, using the context of the controller's
 * outer object.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener3 implements OnAdError {
    public final AdsHost.AdRewardController controller;

    public AdErrorListener3(AdsHost.AdRewardController adRewardController) {
        this.controller = adRewardController;
    }

    @Override
    public final void adError(String str) {
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        Toast.makeText(this.controller.outer.context, "" + str, Toast.LENGTH_SHORT).show();
    }
}
