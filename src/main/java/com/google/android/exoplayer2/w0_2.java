package com.google.android.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambda (not an ExoPlayer class): the end-of-video callback of a
 * rewarded video, which has nothing to do when the video ends.
 */
public final class w0_2 implements OnVideoEnded {
    public static final w0_2 l = new w0_2();

    @Override
    public void videoEnded() {
    }
}
