/*
 * Vungle ad load callback whose constructor ignores the row holder and whose every callback does
 * nothing.
 */
package player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class LoadAdListener implements LoadAdCallback {
    public LoadAdListener(AdMediaAdapter.MediaViewHolder mediaViewHolder) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {

    }


}
