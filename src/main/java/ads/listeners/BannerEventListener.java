/*
 * Ties the visibility of the details screen's Unity banner container to load results. The
 * container is shown once a banner loads and hidden, with a debug log, when loading fails. Clicks
 * are ignored, and a banner that took the user out of the app is destroyed.
 */
package ads.listeners;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import timber.log.Timber;

/**
 * Listener for Unity banner ad lifecycle events.
 */
public class BannerEventListener implements BannerView.IListener {

    public final MovieDetailsActivity activity;

    public BannerEventListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Timber.d("Banner Error%s", bannerErrorInfo);
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView banner) {
        // The banner is destroyed here and is not reloaded by this listener.
        banner.destroy();
    }

    @Override
    public void onBannerLoaded(BannerView variable) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        Timber.d("ready");
    }
}
