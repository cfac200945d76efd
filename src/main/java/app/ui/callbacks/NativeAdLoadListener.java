/*
 * Places a loaded AppLovin MAX native ad into the anime details screen and keeps at most one live
 * ad. The activity's previous MaxAd is destroyed through its nativeAdLoader before the new one is
 * stored. The new view then replaces whatever the container held.
 */
package app.ui.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lordalix.ui.animes.AnimeDetailsActivity;

public class NativeAdLoadListener extends MaxNativeAdListener {

    public final AnimeDetailsActivity activity;

    public NativeAdLoadListener(AnimeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad)
    {
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad)
    {
        if ( activity.maxAd != null )
        {
            // Destroying the old ad before maxAd is overwritten avoids losing the only reference
            // to it.
            activity.nativeAdLoader.destroy(activity.maxAd);
        }

        // Save ad for cleanup.
        activity.maxAd = ad;

        // Add ad view to view.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    /**
     * A load failure leaves both the container and the stored ad as they were.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error)
    {

    }
}
