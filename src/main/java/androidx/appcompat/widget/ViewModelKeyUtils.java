package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own outlined helpers (not an AppCompat class).
 */
public final class ViewModelKeyUtils {
    /**
     * The boolean preference whose key is the given string resource, or the default when unset.
     */
    public static Boolean getBooleanPreference(Context context, int keyRes, SharedPreferences prefs, boolean defaultValue) {
        return prefs.getBoolean(context.getString(keyRes), defaultValue);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
