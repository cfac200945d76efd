package ads.listeners;

import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback that ignores every event, including rewards, ad end and errors. The
 * activity argument is not stored, so this callback starts nothing after the ad.
 */
public class EmptyVunglePlayAdCallback implements PlayAdCallback {
    public EmptyVunglePlayAdCallback(MovieDetailsActivity movieDetailsActivity) {
    }

    @Override
    public void onAdStart(String str) {

    }

    @Override
    public void onAdEnd(String str, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public void onAdEnd(String str) {

    }

    @Override
    public void onAdClick(String str) {

    }

    @Override
    public void onAdRewarded(String str) {

    }

    @Override
    public void onAdLeftApplication(String str) {

    }

    @Override
    public void creativeId(String str) {

    }

    @Override
    public void onAdViewed(String str) {

    }

    @Override
    public void onError(String str, VungleException vungleException) {

    }
}
