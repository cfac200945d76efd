package com.google.android.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambdas (not an ExoPlayer class): end-of-video callbacks of rewarded
 * videos (n, o), which have nothing to do when the video ends.
 */
public final class NoOpVideoEndedCallback implements OnVideoEnded {
    public static final NoOpVideoEndedCallback n = new NoOpVideoEndedCallback();
    public static final NoOpVideoEndedCallback o = new NoOpVideoEndedCallback();

    @Override
    public void videoEnded() {
    }
}
