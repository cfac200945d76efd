/*
 * Drives the details activity's banner container from Unity banner events. A successful load makes
 * the container visible, and a failed load logs the error and collapses it with GONE so it takes
 * no layout space. Leaving the application through the banner destroys that banner view, and
 * clicks are ignored.
 */
package app.ui.callbacks;

import android.view.View;

import timber.log.Timber;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.lordalix.ui.animes.AnimeDetailsActivity;

public class BannerAdListener implements BannerView.IListener {
    public final AnimeDetailsActivity activity;

    public BannerAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Timber.d("Banner Error%s", bannerErrorInfo);
        this.activity.binding.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.bannerContainer.setVisibility(View.VISIBLE);
        Timber.d("ready");
    }
}
