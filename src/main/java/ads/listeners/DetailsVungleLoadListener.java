/*
 * Receives Vungle load results for the details screen. The constructor keeps no reference to the
 * activity and neither callback acts, so load outcomes leave the screen unchanged.
 */
package ads.listeners;

import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class DetailsVungleLoadListener implements LoadAdCallback {

    public DetailsVungleLoadListener(MovieDetailsActivity activity) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }
}
