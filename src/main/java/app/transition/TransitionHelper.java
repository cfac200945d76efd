package app.transition;

import android.app.Activity;
import android.content.Context;

/**
 * The screen change animation: a cross-fade, applied right after a screen starts or finishes.
 */
public final class TransitionHelper {

    private TransitionHelper() {
    }

    /** After a screen is opened from {@code context}. */
    public static void applyTransition(Context context) {
        fade(context);
    }

    /** After a screen is opened from {@code context}. */
    public static void animateTransition(Context context) {
        fade(context);
    }

    /** After {@code activity} has begun to finish on Back. */
    public static void applyBackTransition(Activity activity) {
        fade(activity);
    }

    /** After {@code activity} has begun to finish. */
    public static void animateExit(Activity activity) {
        fade(activity);
    }

    private static void fade(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
