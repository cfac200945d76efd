/*
 * Shows the IronSource banner owned by the streaming details screen once it loads, and detaches
 * itself when the user leaves the app through the banner. Each callback reads
 * activity.ironSourceBanner when it fires, so that field must be set before this listener is
 * attached.
 */
package streamdetails;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.lordalix.ui.streaming.StreamingetailsActivity;

public class BannerAdListener implements BannerListener {
    public final StreamingetailsActivity activity;

    @Override // com.ironsource.mediationsdk.sdk.BannerListener
    public void onBannerAdClicked() {
    }

    @Override // com.ironsource.mediationsdk.sdk.BannerListener
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override // com.ironsource.mediationsdk.sdk.BannerListener
    public void onBannerAdScreenDismissed() {
    }

    @Override // com.ironsource.mediationsdk.sdk.BannerListener
    public void onBannerAdScreenPresented() {
    }

    public BannerAdListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override // com.ironsource.mediationsdk.sdk.BannerListener
    public void onBannerAdLeftApplication() {
        // Once detached, later banner events, including a reload, no longer reach this listener
        // and so no longer change the banner's visibility.
        this.activity.ironSourceBanner.removeBannerListener();
    }

    @Override // com.ironsource.mediationsdk.sdk.BannerListener
    public void onBannerAdLoaded() {
        this.activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }
}
