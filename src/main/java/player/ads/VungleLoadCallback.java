/*
 * Load callback whose constructor takes a media view holder without storing it; load success and
 * load errors are both ignored.
 */
package player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {
    public VungleLoadCallback(MediaAdsAdapter.MediaViewHolder host) {

    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }
}
