package app.di2;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import app.common.AppConstants;
import app.home.HomeFragment;

import java.nio.charset.StandardCharsets;

/**
 * The module instance that app.di.AppComponent hands to every factory in this package as its
 * component. It answers the few bindings that the factories pass on to it; the factories build
 * everything else themselves.
 */
public final class AppComponent {

    /**
     * The "Preferences" file in private mode, the same file that the other preference-backed
     * objects open.
     */
    public SharedPreferences getPreferences(Application application) {
        return application.getSharedPreferences("Preferences", 0);
    }

    /**
     * The apiKey binding: the preference key under which the home screen stores the result of its
     * status check, and which the details screens read back.
     */
    public String getComponentValue() {
        return HomeFragment.getPrefKey();
    }

    /**
     * The apiBaseUrl binding: the value that the home screen stores under that key when the check
     * fails. The details screens read it as the default, so a missing result counts as failed.
     */
    public String resolveKey() {
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    /**
     * The userKey binding. No screen keeps it; the injectors only resolve it.
     */
    public String getNetworkHelper() {
        return AppConstants.hostApiUrl;
    }

    /**
     * The tokenKey binding. No screen keeps it; the injectors only resolve it.
     */
    public String getPlayerComponent() {
        return AppConstants.defaultUserAgent;
    }
}
