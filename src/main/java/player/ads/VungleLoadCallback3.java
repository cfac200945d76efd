/*
 * Vungle load callback for a MediaAdapter row; it stores no holder and takes no action on load or
 * error.
 */
package player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback3 implements LoadAdCallback {
    public VungleLoadCallback3(final MediaAdapter.MediaViewHolder holder) {
    }

    @Override
    public void onAdLoad(final String id) {
    }

    @Override
    public void onError(final String id, final VungleException e) {
    }
}
