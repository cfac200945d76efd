/*
 * Shows or hides the series details banner container according to the Unity banner's load result,
 * logging each outcome through Timber. A load makes the container visible, a failure hides it, and
 * leaving the application destroys the banner view. Clicks are ignored.
 */
package app.ads2;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import timber.log.Timber;

public class UnityBannerListener implements BannerView.IListener {
    public final SerieDetailsActivity activity;

    public UnityBannerListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView view) {
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
        Timber.d("ready");
    }

    @Override
    public void onBannerClick(BannerView view) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Timber.d("Banner Error%s", new Object[]{bannerErrorInfo});
        activity.binding.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView view) {
        view.destroy();
    }
}
