/*
 * Vungle load callback that ignores the activity passed to its constructor and does nothing on
 * either load or error.
 */
package app.ui.callbacks;

import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(AnimeDetailsActivity context) {
    }

    @Override
    public void onAdLoad(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {

    }
}
