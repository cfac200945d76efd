package com.criteo.publisher;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambda (not a Criteo class): the end-of-video callback of the rewarded
 * video of the series episode dialog, which has nothing to do when the video ends.
 */
public final class NoOpEpisodeVideoCallback implements OnVideoEnded {
    public static final NoOpEpisodeVideoCallback INSTANCE = new NoOpEpisodeVideoCallback();

    @Override
    public void videoEnded() {
    }
}
