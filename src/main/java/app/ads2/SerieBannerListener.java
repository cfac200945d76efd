/*
 * Tracks ironSource banner events for the series screen. A loaded banner makes the activity's
 * banner view visible, and leaving the app through the banner detaches this listener. Every other
 * event is ignored, so a failed load leaves the view's visibility unchanged.
 */
package app.ads2;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class SerieBannerListener implements BannerListener {
    public final SerieDetailsActivity activity;

    public SerieBannerListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        // Não usado
    }

    @Override
    public void onBannerAdClicked() {
        // Não usado
    }

    @Override
    public void onBannerAdScreenPresented() {
        // Não usado
    }

    @Override
    public void onBannerAdScreenDismissed() {
        // Não usado
    }

    @Override
    public void onBannerAdLeftApplication() {
        // Once removed, this listener gets no later banner callbacks, including later loads.
        activity.ironSourceBanner.removeBannerListener();
    }
}
