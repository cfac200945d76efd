/*
 * Static helpers that shorten repeated sequences: showing a dialog and finding a view in it,
 * formatting and logging a message, appending to a builder before logging, and an object
 * compare-and-swap through Unsafe.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.ironsource.mediationsdk.logger.IronLog;

import java.util.Arrays;

import sun.misc.Unsafe;

import y6.ResolvedSource;

public final class ViewLogUtils {
    /**
     * Layout params are applied after show, and the view is looked up in the shown dialog.
     */
    public static View showAndFindView(Dialog dialog, WindowManager.LayoutParams layoutParams, int viewId) {
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        return dialog.findViewById(viewId);
    }

    public static String formatAndLog(Object[] args, int length, String formatString, String tag) {
        // Only the first length arguments are used. A larger length pads the copy with nulls,
        // which format prints as "null".
        String formatted = String.format(formatString, Arrays.copyOf(args, length));
        ResolvedSource.log(formatted, tag);
        return formatted;
    }

    public static void appendAndLogDebug(StringBuilder builder, String message, String tag) {
        builder.append(message);
        Log.d(tag, builder.toString());
    }

    /**
     * The caller's builder is changed in place and keeps the appended text after the call.
     */
    public static void appendAndLogVerbose(StringBuilder builder, String messagePrefix, String messageSuffix, IronLog logger) {
        builder.append(messagePrefix);
        builder.append(messageSuffix);
        logger.verbose(builder.toString());
    }

    /**
     * Returns true once the swap succeeds. Returns false as soon as a read finds the field holding
     * a value other than expected.
     */
    public static boolean compareAndSetField(Unsafe unsafe, Object object, long offset, Object expected, Object newValue) {
        // Retries the swap for as long as the field still holds the expected value.
        while (true) {
            if (unsafe.compareAndSwapObject(object, offset, expected, newValue))
                return true;
            if (unsafe.getObject(object, offset) != expected)
                return false;
        }
    }
}
