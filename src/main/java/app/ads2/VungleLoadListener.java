package app.ads2;

import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load results are ignored; neither success nor error changes anything.
 */
public class VungleLoadListener implements LoadAdCallback {
    public VungleLoadListener(EpisodeDetailsActivity activity) {

    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
