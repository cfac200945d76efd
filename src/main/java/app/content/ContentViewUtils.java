/*
 * Static hook taking a ContentView and a layout resource id; the method body is empty.
 */
package app.content;

import com.paypal.pyplcheckout.navigation.interfaces.ContentView;

public final class ContentViewUtils {
    public static void applyContentView(ContentView messageDialogFragment,
                                        int contentViewResId) {

    }
}
