package com.criteo.publisher;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambdas (not a Criteo class), one instance per use. The end-of-video
 * callbacks of rewarded videos (MOVIE_DETAILS_VIDEO_END, REWARDED_CLICK_VIDEO_END) and the banner revenue listener (STREAM_BANNER_REVENUE) have nothing to do: the
 * reward is handled by the ad's close callback, and revenue is not recorded.
 */
public final class NoOpAdCallbacks implements OnVideoEnded, MaxAdRevenueListener, io.reactivex.rxjava3.functions.Function<Object, Object> {
    /** Maps a picked row of the download list to its download. */
    public static final NoOpAdCallbacks DOWNLOAD_ITEM_INFO = new NoOpAdCallbacks();
    public static final NoOpAdCallbacks MOVIE_DETAILS_VIDEO_END = new NoOpAdCallbacks();
    public static final NoOpAdCallbacks STREAM_BANNER_REVENUE = new NoOpAdCallbacks();
    public static final NoOpAdCallbacks REWARDED_CLICK_VIDEO_END = new NoOpAdCallbacks();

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
