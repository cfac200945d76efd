/*
 * Keeps one AppLovin MAX native ad on the details screen. Each newly loaded ad replaces the one
 * stored in the activity's maxAd field, and its view replaces the layout's contents. Load failures
 * and clicks are ignored, which leaves any earlier ad in place.
 */
package ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

/**
 * Listener that swaps the loaded Max native ad into the details layout.
 */
public class NativeAdLoadListener extends MaxNativeAdListener {
    public final MovieDetailsActivity activity;

    public NativeAdLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Cleanup if we already showed an ad
        if (activity.maxAd != null) activity.maxNativeAdLoader.destroy(activity.maxAd);
        activity.maxAd = ad;

        // Clearing the layout first means it holds only the newest ad view.
        activity.binding.maxNativeAdLayout.removeAllViews();
        activity.binding.maxNativeAdLayout.addView(nativeAdView);

    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, MaxError error) {

    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {

    }
}
