/*
 * A Vungle load callback for an episode row whose constructor keeps nothing and whose load and
 * error events both do nothing.
 */
package player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback4 implements LoadAdCallback {

    public VungleLoadCallback4(EpisodesAdapter.EpisodeViewHolder holder) {
    }

    @Override
    public void onAdLoad(String placementId) {

    }
    @Override
    public void onError(String placementId, VungleException exception) {


    }
}
