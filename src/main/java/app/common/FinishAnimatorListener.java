/*
 * Animator listener that runs an optional AnimationFinishListener callback when an animation ends,
 * then forwards to the base adapter.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.CallSuper;

public class FinishAnimatorListener extends AnimatorListenerAdapter {

    public final AppUtils.AnimationFinishListener listener;

    public FinishAnimatorListener(AppUtils.AnimationFinishListener listener) {
        this.listener = listener;
    }

    @Override
    @CallSuper
    public void onAnimationEnd(Animator animation) {
        // A null listener is allowed; then only the super call runs.
        AppUtils.AnimationFinishListener listener = this.listener;
        if (listener != null)
            listener.onFinish();
        super.onAnimationEnd(animation);
    }
}
