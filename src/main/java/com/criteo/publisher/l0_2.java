package com.criteo.publisher;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The program's stateless lambda (not a Criteo class): the end-of-video callback of the rewarded
 * video of the series episode dialog, which has nothing to do when the video ends.
 */
public final class l0_2 implements OnVideoEnded {
    public static final l0_2 n = new l0_2();

    @Override
    public void videoEnded() {
    }
}
