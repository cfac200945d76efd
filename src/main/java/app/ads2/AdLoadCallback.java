/*
 * Vungle load callback that ignores both load success and errors; the constructor's series details
 * activity argument is never stored.
 */
package app.ads2;

import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadCallback implements LoadAdCallback {
    public AdLoadCallback(SerieDetailsActivity serieDetailsActivity) {
    }

    @Override
    public void onAdLoad(String str) {
    }

    @Override
    public void onError(String str, VungleException vungleException) {
    }
}
