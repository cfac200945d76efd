// Stand-in for Unity Ads (served by no registry here): the SDK's entry class. No ad server: show
// plays the ad at once and reports, on the main thread, start then completion, so the job the ad
// gates goes on.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    private UnityAds() {
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        if (showListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            showListener.onUnityAdsShowStart(placementId);
            showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
