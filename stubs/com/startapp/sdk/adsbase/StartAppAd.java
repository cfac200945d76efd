// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase.StartAppAd; no registry serves it): no
// ad server. A load is served at once, a rewarded video shows at once when its video listener is
// set, and showAd shows at once (displayed, then hidden); the callbacks come on the main thread, so
// the job the ad gates goes on.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO
    }

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
        }
    }

    public boolean showAd(AdDisplayListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.adDisplayed(this);
                listener.adHidden(this);
            });
        }
        return true;
    }

    public void setVideoListener(VideoListener videoListener) {
        if (videoListener != null) {
            new Handler(Looper.getMainLooper()).post(videoListener::onVideoCompleted);
        }
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }
}
