/*
 * Receives banner ad callbacks from the Appodeal SDK for the details activity and reveals the
 * banner container once a banner loads; every other callback leaves the screen unchanged.
 */
package streamdetails;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.lordalix.ui.streaming.StreamingetailsActivity;

public class StreamingBannerListener implements BannerCallbacks {
    public final StreamingetailsActivity activity;

    public StreamingBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        // Shown whatever the height or isPrecache value.
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {

    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {

    }
}
