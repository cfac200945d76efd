package y6;

import android.util.Log;

/**
 * The log call that app.callbacks.ViewLogUtils.formatAndLog hands a formatted message to, under
 * the name it imports; it writes the message to the Android log under the tag.
 */
public final class ResolvedSource {
    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
