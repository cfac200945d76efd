package com.google.android.exoplayer2;

import android.widget.Toast;

import me.drakeet.support.toast.BadTokenListener;

/**
 * The program's stateless lambda (not an ExoPlayer class): the bad-token listener of the
 * subscription-ended toast, which has nothing to do: a toast whose window is gone is simply not
 * shown.
 */
public final class NoOpBadTokenListener implements BadTokenListener {
    public static final NoOpBadTokenListener INSTANCE = new NoOpBadTokenListener();

    @Override
    public void onBadTokenCaught(Toast toast) {
    }
}
