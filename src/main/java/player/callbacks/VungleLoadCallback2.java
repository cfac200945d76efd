/*
 * Vungle ad-load callback whose constructor takes the player but keeps no reference to it; load
 * success and load errors both do nothing.
 */
package player.callbacks;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback2 implements LoadAdCallback {
    public VungleLoadCallback2(EasyPlexMainPlayer player) {
    }

    @Override
    public void onAdLoad(String placementReferenceId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {

    }
}
