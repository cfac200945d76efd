package com.google.android.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The program's stateless lambdas (not an ExoPlayer class), one instance per use: end-of-video
 * callbacks of rewarded videos (i, l, m) and the Google sign-out completion listener (k). None has
 * anything to do.
 */
public final class d_2 implements OnVideoEnded, OnCompleteListener {
    public static final d_2 i = new d_2();
    public static final d_2 k = new d_2();
    public static final d_2 l = new d_2();
    public static final d_2 m = new d_2();

    @Override
    public void videoEnded() {
    }

    @Override
    public void onComplete(Task task) {
    }
}
