// Stand-in for the Appodeal SDK (com.appodeal.ads, 2.x API; no registry serves it): no ad server.
// An ad loads and shows at once when its callbacks are set, and the callbacks come on the main
// thread in the SDK's order, so the job the ad gates goes on.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void destroy(int adTypes) {
    }

    public static void setBannerViewId(int bannerViewId) {
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        if (callbacks == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callbacks.onRewardedVideoLoaded(false);
            callbacks.onRewardedVideoShown();
            callbacks.onRewardedVideoFinished(1, "Reward");
            callbacks.onRewardedVideoClosed(true);
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        if (callbacks == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callbacks.onInterstitialLoaded(false);
            callbacks.onInterstitialShown();
            callbacks.onInterstitialClosed();
        });
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        if (callbacks == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callbacks.onBannerLoaded(50, false);
            callbacks.onBannerShown();
        });
    }
}
