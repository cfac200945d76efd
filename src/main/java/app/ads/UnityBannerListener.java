/*
 * Unity Ads banner listener that controls the activity's Unity banner view. The view is shown when
 * a banner loads and set to GONE on failure, so it takes no layout space. The banner is destroyed
 * when a click leads out of the app.
 */
package app.ads;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.lordalix.ui.base.BaseActivity;

import timber.log.Timber;

public class UnityBannerListener implements BannerView.IListener {
    public final BaseActivity activity;

    public UnityBannerListener(BaseActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBanner.setVisibility(View.VISIBLE);
        Timber.i("ready");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        // The %s puts the error details directly after "Banner Error" with no separator.
        Timber.i("Banner Error%s",bannerErrorInfo);
        activity.binding.unityBanner.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // The BannerView passed in is destroyed, not just hidden, and the container's visibility
        // is left as it was.
        bannerView.destroy();
    }


}
