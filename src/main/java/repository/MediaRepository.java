package repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.config.AppConfig;

/**
 * The settings manager. It keeps the server settings as JSON in the "Preferences" file, so
 * settings loaded at start reach the later screens, and hands out one shared settings object:
 * a change made to it is seen by every later reader. Each time it hands the settings out it sets
 * their API code fields to the app's key.
 */
public class MediaRepository {

    public static final String SETTINGS_KEY = "settings";

    public final SharedPreferences prefs;

    public final String apiKey;

    public final Gson gson = new Gson();

    public AppConfig settings;

    public MediaRepository(SharedPreferences prefs, String apiKey) {
        this.prefs = prefs;
        this.apiKey = apiKey;
    }

    public AppConfig getSettings() {
        if (settings == null) {
            String json = prefs.getString(SETTINGS_KEY, null);
            AppConfig stored = json == null ? null : gson.fromJson(json, AppConfig.class);
            settings = stored == null ? new AppConfig() : stored;
        }
        settings.apiKey = apiKey;
        settings.accountId = apiKey;
        settings.token = apiKey;
        settings.apiToken = apiKey;
        settings.key = apiKey;
        settings.userId = apiKey;
        settings.accessToken = apiKey;
        settings.status = apiKey;
        settings.language = apiKey;
        settings.accessCode = apiKey;
        return settings;
    }

    /**
     * Stores the settings the server sent; from then on getSettings returns them.
     */
    public void saveSettings(AppConfig settings) {
        this.settings = settings;
        prefs.edit().putString(SETTINGS_KEY, gson.toJson(settings)).apply();
    }

    /**
     * Forgets the stored settings, as on logout; the next start loads them again.
     */
    public void clear() {
        settings = null;
        prefs.edit().remove(SETTINGS_KEY).apply();
    }

    // Callers also read the settings under these names.

    public AppConfig getConfig() {
        return getSettings();
    }

    public AppConfig get() {
        return getSettings();
    }

    public AppConfig getAppInfo() {
        return getSettings();
    }

    public AppConfig getElementData() {
        return getSettings();
    }

    public AppConfig getTokens() {
        return getSettings();
    }

    public AppConfig getAccount() {
        return getSettings();
    }

    public AppConfig getUser() {
        return getSettings();
    }

    public AppConfig getSession() {
        return getSettings();
    }

    public AppConfig getResponse() {
        return getSettings();
    }

    public AppConfig defaultSource() {
        return getSettings();
    }

    public AppConfig getPrefs() {
        return getSettings();
    }

    public AppConfig getPreferences() {
        return getSettings();
    }
}
