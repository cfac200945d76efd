/*
 * Puts each newly loaded AppLovin MAX native ad into the series screen's ad container, releasing
 * the previous ad through the activity's loader first. Load failures and clicks are ignored.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class SerieNativeAdListener extends MaxNativeAdListener {
    public final SerieDetailsActivity activity;

    public SerieNativeAdListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        // Libera anterior, se existir
        if (activity.maxAd != null) {
            // The old ad is destroyed before maxAd is overwritten, because no reference to it is
            // kept here afterwards.
            activity.nativeAdLoader.destroy(activity.maxAd);
        }
        activity.maxAd = ad;
        // Clearing the container first leaves only one ad view shown.
        activity.binding.adContainer.removeAllViews();
        activity.binding.adContainer.addView(adView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Não usado
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        // Não usado
    }
}
