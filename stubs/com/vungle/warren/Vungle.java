// Stand-in for the Vungle SDK (com.vungle.warren, 6.x API; no registry serves it): no ad server.
// playAd shows the ad at once and reports, on the main thread, the callbacks a completed view
// gets, in the SDK's order, so the job the ad gates goes on.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

public class Vungle {
    private Vungle() {
    }

    public static void playAd(String id, AdConfig settings, PlayAdCallback listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdStart(id);
            listener.creativeId(id);
            listener.onAdViewed(id);
            listener.onAdRewarded(id);
            listener.onAdEnd(id, true, false);
            listener.onAdEnd(id);
        });
    }
}
