/*
 * A Vungle load callback for a player media row. It stores nothing from the row and ignores both
 * load success and errors.
 */
package player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallbackNoOpB implements LoadAdCallback {

    public VungleLoadCallbackNoOpB(PlayerMediaRow holder) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }
}
