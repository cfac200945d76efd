/*
 * Vungle load callback for the serie details screen; it ignores load and error events and does not
 * keep the activity it receives.
 */
package app.ads2;

import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class SerieAdLoadCallback implements LoadAdCallback {

    public SerieAdLoadCallback(SerieDetailsActivity serieDetailsActivity) {

    }
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }
}
