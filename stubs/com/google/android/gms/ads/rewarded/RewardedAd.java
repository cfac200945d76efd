// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): a loaded
// rewarded ad. The code registers its full-screen callback where the SDK's show call stood, so the
// stand-in shows at once on registration: shown, then dismissed, posted on the main thread.
package com.google.android.gms.ads.rewarded;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class RewardedAd {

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
