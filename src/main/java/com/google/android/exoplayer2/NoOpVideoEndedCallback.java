package com.google.android.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambdas (not an ExoPlayer class): end-of-video callbacks of rewarded
 * videos (REWARDED_CLICK_VIDEO_END, WATCH_ADS_VIDEO_END), which have nothing to do when the video ends.
 */
public final class NoOpVideoEndedCallback implements OnVideoEnded {
    public static final NoOpVideoEndedCallback REWARDED_CLICK_VIDEO_END = new NoOpVideoEndedCallback();
    public static final NoOpVideoEndedCallback WATCH_ADS_VIDEO_END = new NoOpVideoEndedCallback();

    @Override
    public void videoEnded() {
    }
}
