package com.google.android.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The program's stateless lambdas (not an ExoPlayer class), one instance per use: end-of-video
 * callbacks of rewarded videos (i, l, m) and the Google sign-out completion listener (k). None has
 * anything to do.
 */
public final class NoOpCompletionCallbacks implements OnVideoEnded, OnCompleteListener {
    public static final NoOpCompletionCallbacks i = new NoOpCompletionCallbacks();
    public static final NoOpCompletionCallbacks k = new NoOpCompletionCallbacks();
    public static final NoOpCompletionCallbacks l = new NoOpCompletionCallbacks();
    public static final NoOpCompletionCallbacks m = new NoOpCompletionCallbacks();

    @Override
    public void videoEnded() {
    }

    @Override
    public void onComplete(Task task) {
    }
}
