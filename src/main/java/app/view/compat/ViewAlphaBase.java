/*
 * View helper base that uses transition alpha when the platform provides it and falls back to
 * plain alpha otherwise; saveAlpha and clearAlpha do nothing at this level.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.view.View;

import viewbase.ViewBase;

public class ViewAlphaBase extends ViewBase {
    public static boolean transitionAlphaSupported = true;

    public ViewAlphaBase() {
    }

    @Override
    public void saveAlpha(View view) {
    }

    @Override
    public void clearAlpha(View view) {
    }

    @Override
    @SuppressLint({"NewApi"})
    public float getTransitionAlpha(View view) {
        // The first NoSuchMethodError clears the static flag shared by every instance. After that,
        // both the getter and the setter go straight to getAlpha or setAlpha without retrying.
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError ignored) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void setTransitionAlpha(View view, float f) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError ignored) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }
}
