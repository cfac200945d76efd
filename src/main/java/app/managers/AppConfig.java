package app.managers;

import android.content.SharedPreferences;

/**
 * The secure-preferences holder over the "Preferences" file that the component builds and
 * injects; no caller reads anything from it yet.
 */
public class AppConfig {

    public final SharedPreferences prefs;

    public AppConfig(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
