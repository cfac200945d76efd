package app.ui.callbacks;

import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Every callback is empty and the activity argument is not kept. A Vungle ad played with this
 * callback does nothing on start, end, reward or error.
 */
public class VungleAnimeAdCallback implements PlayAdCallback {

    public VungleAnimeAdCallback(AnimeDetailsActivity animeDetailsActivity) {
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdViewed(String id) {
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
    public void onError(String id, VungleException exception) {

    }
}
