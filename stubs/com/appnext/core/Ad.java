// Stand-in for the Appnext SDK (com.appnext.core.Ad, the base of its full-screen ads): no ad
// server. Once callbacks are set, the ad loads and shows at once: the callbacks come on the main
// thread in the SDK's order (loaded, opened, video ended for a video, closed), so the job the ad
// gates goes on.
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public abstract class Ad {
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;
    private boolean showPending;

    protected Ad(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
        scheduleShow();
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
        scheduleShow();
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
        scheduleShow();
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }

    public void destroy() {
        onAdLoaded = null;
        onAdOpened = null;
        onAdClosed = null;
    }

    protected abstract AppnextAdCreativeType creativeType();

    /** Called between opened and closed; a video reports its end here. */
    protected void onShown() {
    }

    private void scheduleShow() {
        if (showPending) {
            return;
        }
        showPending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            showPending = false;
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, creativeType());
            }
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            onShown();
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }
}
