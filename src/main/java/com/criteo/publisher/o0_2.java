package com.criteo.publisher;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambda (not a Criteo class): the end-of-video callback of the streaming
 * screen's rewarded video, which has nothing to do when the video ends.
 */
public final class o0_2 implements OnVideoEnded {
    public static final o0_2 p = new o0_2();

    @Override
    public void videoEnded() {
    }
}
