// Stand-in for Facebook Audience Network (served by no registry here): an interstitial ad. The
// code builds its load config and drops it where the SDK's load and show calls stood, so building
// the config loads and shows the ad at once: loaded, displayed, impression, dismissed, posted on the
// main thread. A later show() has nothing left to display.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void show() {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            InterstitialAdListener adListener = listener;
            if (adListener != null) {
                Ad ad = InterstitialAd.this;
                new Handler(Looper.getMainLooper()).post(() -> {
                    adListener.onAdLoaded(ad);
                    adListener.onInterstitialDisplayed(ad);
                    adListener.onLoggingImpression(ad);
                    adListener.onInterstitialDismissed(ad);
                });
            }
            return new InterstitialLoadAdConfig();
        }
    }

    public static class InterstitialLoadAdConfig {
    }
}
