/*
 * Implements every Vungle PlayAdCallback method as a no-op. Passing it to a play call shows the ad
 * without reacting to its start, end, reward, click, viewed or error events.
 */
package ads.listeners;

import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class EmptyVunglePlayAdCallback implements PlayAdCallback {
    /**
     * The activity argument is accepted but not kept, so the callback holds no reference to it.
     */
    public EmptyVunglePlayAdCallback(MovieDetailsActivity movieDetailsActivity) {
    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
