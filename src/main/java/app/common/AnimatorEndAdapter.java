/*
 * Animator listener whose end callback only forwards to the base adapter; subclasses overriding it
 * must call super.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.CallSuper;

public class AnimatorEndAdapter extends AnimatorListenerAdapter {

    @Override
    @CallSuper
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
