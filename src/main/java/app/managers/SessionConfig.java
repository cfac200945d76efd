package app.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.model.UserProfile;

/**
 * The user store. It keeps the signed-in user's profile as JSON in the "Preferences" file;
 * with nobody signed in it hands out an empty profile that is not premium (the pages read its premium flag).
 */
public class SessionConfig {

    public static final String USER_KEY = "user";

    public final SharedPreferences prefs;

    public final Gson gson = new Gson();

    public SessionConfig(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public UserProfile getUser() {
        String json = prefs.getString(USER_KEY, null);
        UserProfile user = json == null ? null : gson.fromJson(json, UserProfile.class);
        if (user == null) {
            user = new UserProfile();
            user.setPremium(0);
        }
        return user;
    }

    public void saveUser(UserProfile user) {
        prefs.edit().putString(USER_KEY, gson.toJson(user)).apply();
    }

    /**
     * Forgets the user, as on logout.
     */
    public void clear() {
        prefs.edit().remove(USER_KEY).apply();
    }

    // Callers also read and store the profile under these names.

    public void saveProfile(UserProfile user) {
        saveUser(user);
    }

    public UserProfile get() {
        return getUser();
    }

    public UserProfile getAccount() {
        return getUser();
    }

    public UserProfile getSession() {
        return getUser();
    }

    public UserProfile getSettings() {
        return getUser();
    }

    public UserProfile getUserInfo() {
        return getUser();
    }

    public UserProfile getUserAuth() {
        return getUser();
    }

    public UserProfile getUserData() {
        return getUser();
    }

    public UserProfile getProfile() {
        return getUser();
    }
}
