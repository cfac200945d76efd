/*
 * Calls ViewGroup.suppressLayout directly on API 29 and up. On older releases it tries the same
 * call until the first NoSuchMethodError, then skips it for the rest of the process.
 */
package app.view.compat;

import android.os.Build;
import android.view.ViewGroup;

public class LayoutSuppressor {

    public static boolean suppressLayoutSupported = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(z);
        } else if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(z);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }
}
