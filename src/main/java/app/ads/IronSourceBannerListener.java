/*
 * IronSource banner listener that shows the activity's IronSource banner once an ad loads. When a
 * click takes the user out of the app, it removes the banner's listener. All other banner events
 * are ignored.
 */
package app.ads;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.lordalix.ui.base.BaseActivity;

public class IronSourceBannerListener implements BannerListener {
    public final BaseActivity activity;

    public IronSourceBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {
        // After the user leaves the app the banner has no listener attached, so later loads from
        // that banner no longer reach onBannerAdLoaded.
        activity.ironSourceBanner.removeBannerListener();
    }
}
