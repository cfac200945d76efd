/*
 * Adds setLeftTopRightBottom, which calls the View method of that name until it first fails with
 * NoSuchMethodError. After that the call is skipped silently, with no fallback.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsBase extends ViewTransformBase {
    public static boolean boundsSupported = true;

    public ViewBoundsBase() {
    }

    @Override
    @SuppressLint({"NewApi"})
    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (boundsSupported) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError ignored) {
                boundsSupported = false;
            }
        }
    }
}
