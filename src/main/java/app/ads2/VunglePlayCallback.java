/*
 * Receives every Vungle playback event, including both onAdEnd forms, the reward and errors, and
 * does nothing with any of them.
 */
package app.ads2;

import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {
    /**
     * The activity is taken but not kept, so no event can affect the series screen.
     */
    public VunglePlayCallback(SerieDetailsActivity activity) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void creativeId(String id) {
    }
}
