/*
 * Puts a loaded AppLovin MAX native ad into the home fragment's native ad frame, so at most one ad
 * is kept at a time. On each load, the previously stored MaxAd is destroyed through the fragment's
 * adLoader and the new ad is stored on the fragment. The frame's children are then replaced by the
 * new ad view. Load failures and clicks are ignored.
 */
package app.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeAdListener extends MaxNativeAdListener {
    public final HomeFragment fragment;

    public NativeAdListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        HomeFragment homeFragment = this.fragment;
        // The old ad must be destroyed before maxAd is overwritten; once the field points at the
        // new ad, the old one can no longer be reached to release it.
        MaxAd maxAd2 = homeFragment.maxAd;
        if (maxAd2 != null) {
            homeFragment.adLoader.destroy(maxAd2);
        }
        HomeFragment homeFragment2 = this.fragment;
        homeFragment2.maxAd = maxAd;
        // removeAllViews runs before addView, so the frame never holds the old and new ad views
        // together.
        homeFragment2.binding.nativeAdFrame.removeAllViews();
        HomeFragment homeFragment3 = this.fragment;
        homeFragment3.binding.nativeAdFrame.addView(maxNativeAdView);
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public void onNativeAdClicked(MaxAd maxAd) {
    }
}
