// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): a loaded
// rewarded ad. A load is served at once (onAdLoaded, posted on the main thread). The code registers
// its full-screen callback where the SDK's show call stood, so the stand-in shows at once on
// registration: shown, then dismissed, posted on the main thread; show() grants the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        RewardedAd ad = new RewardedAd() {
        };
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        RewardItem reward = new RewardItem() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onUserEarnedReward(reward));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
