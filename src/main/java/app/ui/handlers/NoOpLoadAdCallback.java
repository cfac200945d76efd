/*
 * Ad load callback whose load and error handlers both do nothing; the constructor's callback
 * argument is not kept.
 */
package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class NoOpLoadAdCallback implements LoadAdCallback {

    public NoOpLoadAdCallback(AdController.AdCallback callback) {}

    @Override
    public void onAdLoad(String placementId) {}

    @Override
    public void onError(String placementId, VungleException exception) {}
}
