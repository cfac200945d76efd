// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk; no registry serves it):
// no ad server. A rewarded video shows at once; an interstitial loads and shows at once when its
// listener is set. The callbacks come on the main thread in the SDK's order (posted, since the
// code sets the rewarded listener after the show call), so the job the ad gates goes on.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public abstract class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }

    private static RewardedVideoListener rewardedVideoListener;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void showRewardedVideo() {
        showRewardedVideo("DefaultRewardedVideo");
    }

    public static void showRewardedVideo(String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardedVideoListener listener = rewardedVideoListener;
            if (listener == null) {
                return;
            }
            Placement placement = new Placement();
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
            listener.onRewardedVideoAdEnded();
            listener.onRewardedVideoAdRewarded(placement);
            listener.onRewardedVideoAdClosed();
            listener.onRewardedVideoAvailabilityChanged(true);
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialAdReady();
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }
}
