package app.files;

import android.app.Activity;
import android.content.Context;

import com.lordalix.R;

import dagger.android.AndroidInjection;

/**
 * Start-up helpers of the screens: theme and injection before super.onCreate, and the shared
 * system helper.
 */
public final class ConfigProvider {
    private static NetworkInfoHelper userConfig;

    /**
     * Sets the app theme, so the window and the inflated layout use it.
     */
    public static void applyTheme(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * Fills the activity's injected fields from the Application's injector.
     */
    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void init(Activity activity) {
        inject(activity);
    }

    /**
     * The one system helper (network state, the device's user agent) of the app.
     */
    public static synchronized NetworkInfoHelper getUserConfig(Context context) {
        if (userConfig == null) {
            userConfig = new NetworkInfoHelper(context.getApplicationContext());
        }
        return userConfig;
    }

    private static PlayerConfig storage;

    /**
     * The one file storage of the download manager.
     */
    public static synchronized FileStorage getStorage(Context context) {
        if (storage == null) {
            storage = new PlayerConfig(context);
        }
        return storage;
    }

    /**
     * The same storage as getStorage, as its implementation.
     */
    public static PlayerConfig getConfig(Context context) {
        return (PlayerConfig) getStorage(context);
    }
}
