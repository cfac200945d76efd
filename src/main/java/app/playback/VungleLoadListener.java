/*
 * Vungle load callback that keeps nothing from its holder argument. Both the load and the error
 * callback return without action.
 */
package app.playback;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {
    public VungleLoadListener(MediaAdapter.CastAdHolder holder) {}

    @Override
    public void onAdLoad(String placementId) {}

    @Override
    public void onError(String placementId, VungleException exception) {}
}
