/*
 * Reacts to banner ad events for the anime details activity. The activity's banner view is made
 * visible only once an ad has loaded, and when the ad takes the user out of the app, the listener
 * is removed from the banner. All other events are ignored.
 */
package app.ui.callbacks;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.lordalix.ui.animes.AnimeDetailsActivity;

public class AnimeBannerListener implements BannerListener {
    public final AnimeDetailsActivity activity;

    public AnimeBannerListener(AnimeDetailsActivity activity) {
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
        activity.ironSourceBanner.removeBannerListener();
    }
}
