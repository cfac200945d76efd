/*
 * Appodeal banner callbacks that make the activity's Appodeal banner view visible once a banner
 * has loaded. Every other banner event is received and ignored.
 */
package app.ads;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.lordalix.ui.base.BaseActivity;

public class AppodealBannerListener implements BannerCallbacks {

    public final BaseActivity activity;

    public AppodealBannerListener(BaseActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onBannerLoaded(int i, boolean b) {
        // Only a successful load changes visibility. Failures, expiry and show errors do nothing,
        // so the view keeps whatever visibility it already had.
        activity.binding.appodealBanner.setVisibility(View.VISIBLE);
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
