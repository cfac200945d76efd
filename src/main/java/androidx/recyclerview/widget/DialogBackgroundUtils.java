package androidx.recyclerview.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's own outlined dialog step (not a RecyclerView class): it paints the window background
 * in the given colour (0 is transparent) and hands back fresh layout params for the caller to fill,
 * as the un-outlined dialogs do before copyFrom(window attributes).
 */
public final class DialogBackgroundUtils {
    public static WindowManager.LayoutParams paintBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
