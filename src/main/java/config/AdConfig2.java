package config;

import android.content.SharedPreferences;

import app.model.AuthTokens;

/**
 * The token manager. It keeps the access and refresh tokens from login or registration in the
 * "Preferences" file; getToken gives them back, with a null access token when nobody is logged in.
 */
public class AdConfig2 {

    public static final String ACCESS_TOKEN_KEY = "access_token";

    public static final String REFRESH_TOKEN_KEY = "refresh_token";

    public final SharedPreferences prefs;

    public AdConfig2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public AuthTokens getToken() {
        AuthTokens tokens = new AuthTokens();
        tokens.setAccessToken(prefs.getString(ACCESS_TOKEN_KEY, null));
        tokens.setRefreshToken(prefs.getString(REFRESH_TOKEN_KEY, null));
        return tokens;
    }

    /** The same as getToken, under the name the series page calls. */
    public AuthTokens getTokens() {
        return getToken();
    }

    public void saveTokens(AuthTokens tokens) {
        prefs.edit()
                .putString(ACCESS_TOKEN_KEY, tokens.getAccessToken())
                .putString(REFRESH_TOKEN_KEY, tokens.getRefreshToken())
                .apply();
    }

    /**
     * Forgets the tokens, as on logout.
     */
    public void clear() {
        prefs.edit().remove(ACCESS_TOKEN_KEY).remove(REFRESH_TOKEN_KEY).apply();
    }

    /**
     * Screens that hold this object as their ad helper call this before playing. No ad network
     * is part of the build, so there is no ad to show and playing goes on at once.
     */
    public void showAd() {
    }
}
