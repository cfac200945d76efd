package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The program's outlined helper (not an IMA class): stores a boolean preference.
 */
public final class BooleanPreferenceWriter {
    /**
     * Writes the value under the key that the string resource names and applies the edit.
     */
    public static void putBoolean(Context context, int keyRes, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyRes), value);
        editor.apply();
    }
}
