/*
 * Reacts to the system bars becoming visible by posting an ImmersiveRunnable for the activity on
 * the given handler. The post is immediate when immersive is set and delayed by delayMillis
 * otherwise.
 */
package app.common;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import app.worker.ImmersiveRunnable;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final Activity activity;
    public final boolean immersive;
    public final Handler handler;
    public final int delayMillis;

    public SystemUiVisibilityListener(Activity activity, boolean immersive, Handler handler, int delayMillis) {
        this.activity = activity;
        this.immersive = immersive;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Note that system bars will only be "visible" if none of the
        // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            ImmersiveRunnable runnable = new ImmersiveRunnable(activity, 6);
            // A new runnable is built for each change, so several visibility changes can queue
            // several runs.
            if (immersive)
                handler.post(runnable);
            else
                handler.postDelayed(runnable, delayMillis);
        }
    }
}
