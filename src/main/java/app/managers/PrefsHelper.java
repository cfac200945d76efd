package app.managers;

import android.content.SharedPreferences;

/**
 * The helper over the "Preferences" file that logout uses to start again from an empty state.
 */
public class PrefsHelper {

    public final SharedPreferences prefs;

    public PrefsHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Empties the whole "Preferences" file.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
