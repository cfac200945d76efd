package com.criteo.publisher;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambda (not a Criteo class): the end-of-video callback of the streaming
 * screen's rewarded video, which has nothing to do when the video ends.
 */
public final class NoOpStreamingVideoCallback implements OnVideoEnded {
    public static final NoOpStreamingVideoCallback INSTANCE = new NoOpStreamingVideoCallback();

    @Override
    public void videoEnded() {
    }
}
