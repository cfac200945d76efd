// Stand-in for the Vungle SDK (com.vungle.warren.Banners): every placement can play at once, and
// the banner is a plain placeholder view (made with the application context, which the SDK keeps
// from its init) that reports its start and view on the main thread.
package com.vungle.warren;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

public final class Banners {
    private Banners() {
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return true;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig bannerAdConfig, PlayAdCallback playAdCallback) {
        VungleBanner banner = new VungleBanner(ActivityThread.currentApplication());
        if (playAdCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                playAdCallback.onAdStart(placementId);
                playAdCallback.onAdViewed(placementId);
            });
        }
        return banner;
    }
}
