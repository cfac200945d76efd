/*
 * Hides the soft keyboard on any touch of the view it is attached to, and returns true so that
 * view consumes the touch.
 */
package app.playback;

import android.view.MotionEvent;
import android.view.View;

public final class KeyboardDismissTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.fragment.hideKeyboard();
        return true;
    }

    public KeyboardDismissTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
