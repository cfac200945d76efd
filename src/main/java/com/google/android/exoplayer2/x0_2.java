package com.google.android.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambdas (not an ExoPlayer class): end-of-video callbacks of rewarded
 * videos (n, o), which have nothing to do when the video ends.
 */
public final class x0_2 implements OnVideoEnded {
    public static final x0_2 n = new x0_2();
    public static final x0_2 o = new x0_2();

    @Override
    public void videoEnded() {
    }
}
