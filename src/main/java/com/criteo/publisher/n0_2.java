package com.criteo.publisher;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambda (not a Criteo class): the end-of-video callback of a rewarded
 * video, which has nothing to do when the video ends.
 */
public final class n0_2 implements OnVideoEnded {
    public static final n0_2 p = new n0_2();

    @Override
    public void videoEnded() {
    }
}
