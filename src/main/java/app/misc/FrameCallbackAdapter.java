/*
 * Adapts a Runnable to Choreographer's frame callback, running it on each frame it is posted for
 * and ignoring the frame time.
 */
package app.misc;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable action;

    public FrameCallbackAdapter(Runnable task) {
        this.action = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.action.run();
    }
}
