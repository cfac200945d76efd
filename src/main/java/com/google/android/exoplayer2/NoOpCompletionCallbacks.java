package com.google.android.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The program's stateless lambdas (not an ExoPlayer class), one instance per use: end-of-video
 * callbacks of rewarded videos (ANIME_REWARDED_VIDEO_END, LATEST_EPISODE_VIDEO_END, DIALOG_REWARDED_VIDEO_END) and the Google sign-out completion listener (PROFILE_SIGN_OUT). None has
 * anything to do.
 */
public final class NoOpCompletionCallbacks implements OnVideoEnded, OnCompleteListener {
    public static final NoOpCompletionCallbacks ANIME_REWARDED_VIDEO_END = new NoOpCompletionCallbacks();
    public static final NoOpCompletionCallbacks PROFILE_SIGN_OUT = new NoOpCompletionCallbacks();
    public static final NoOpCompletionCallbacks LATEST_EPISODE_VIDEO_END = new NoOpCompletionCallbacks();
    public static final NoOpCompletionCallbacks DIALOG_REWARDED_VIDEO_END = new NoOpCompletionCallbacks();

    @Override
    public void videoEnded() {
    }

    @Override
    public void onComplete(Task task) {
    }
}
