/*
 * Puts the activity back into immersive full screen when run; the kind is stored, but every value,
 * 6 or any other, takes the same branch.
 */
package app.worker;

import android.app.Activity;
import android.view.View;

/**
 * Posted by SystemUiVisibilityListener when the system bars come back: kind 6 hides them again
 * (immersive full screen).
 */
public final class ImmersiveRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ImmersiveRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
            default:
                // Sticky immersive means a swipe shows the hidden bars only briefly, and the
                // layout flags keep the content from resizing when they appear.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
