/*
 * A Vungle load listener that ignores its player argument and does nothing on load or on error, so
 * loading through it never moves the player on.
 */
package player.callbacks;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback3 implements LoadAdCallback {

    public VungleLoadCallback3(EasyPlexMainPlayer player) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
