/*
 * Vungle load callback whose methods do nothing; the activity passed to the constructor is not
 * stored, so load success or failure has no effect.
 */
package player.callbacks;

import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {
    public VungleLoadCallback(EasyPlexPlayerActivity activity) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {

    }

}
