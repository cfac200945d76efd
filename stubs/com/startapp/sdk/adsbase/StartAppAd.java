// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase.StartAppAd; no registry serves it): no
// ad server. A rewarded video shows at once when its video listener is set, and the completion
// comes on the main thread, so the job the ad gates goes on.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO
    }

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener videoListener) {
        if (videoListener != null) {
            new Handler(Looper.getMainLooper()).post(videoListener::onVideoCompleted);
        }
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }
}
