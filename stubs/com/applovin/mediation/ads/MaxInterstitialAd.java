// Stand-in for the AppLovin MAX SDK (served by no registry here): an interstitial ad. It is
// loaded at once (isReady), and since the code registers its listener where the SDK's show call
// stood, registering shows it: loaded, displayed, hidden, posted on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd() {
    };

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public boolean isReady() {
        return true;
    }

    public void setListener(MaxAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
