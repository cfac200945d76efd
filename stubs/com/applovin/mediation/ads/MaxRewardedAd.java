// Stand-in for the AppLovin MAX SDK (served by no registry here): a rewarded ad, one per
// ad unit. It is loaded at once (isReady), and since the code registers its listener where the SDK's
// show call stood, registering shows it: loaded, displayed, video started and completed, rewarded,
// hidden, posted on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final MaxAd ad = new MaxAd() {
    };

    private MaxRewardedAd() {
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd instance = INSTANCES.get(adUnitId);
        if (instance == null) {
            instance = new MaxRewardedAd();
            INSTANCES.put(adUnitId, instance);
        }
        return instance;
    }

    public boolean isReady() {
        return true;
    }

    public void setListener(MaxRewardedAdListener listener) {
        if (listener == null) {
            return;
        }
        MaxReward reward = new MaxReward() {
        };
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, reward);
            listener.onAdHidden(ad);
        });
    }
}
