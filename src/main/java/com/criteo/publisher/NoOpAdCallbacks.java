package com.criteo.publisher;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambdas (not a Criteo class), one instance per use. The end-of-video
 * callbacks of rewarded videos (n, p) and the banner revenue listener (o) have nothing to do: the
 * reward is handled by the ad's close callback, and revenue is not recorded.
 */
public final class NoOpAdCallbacks implements OnVideoEnded, MaxAdRevenueListener, io.reactivex.rxjava3.functions.Function<Object, Object> {
    /** Maps a picked row of the download list to its download. */
    public static final NoOpAdCallbacks m = new NoOpAdCallbacks();
    public static final NoOpAdCallbacks n = new NoOpAdCallbacks();
    public static final NoOpAdCallbacks o = new NoOpAdCallbacks();
    public static final NoOpAdCallbacks p = new NoOpAdCallbacks();

    @Override
    public void videoEnded() {
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }

    @Override
    public Object apply(Object item) {
        return ((com.lordalix.ui.downloadmanager.ui.main.DownloadItem) item).info;
    }
}
