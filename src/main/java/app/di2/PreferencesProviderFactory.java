/*
 * Reads preference storage for the Application supplied by the provider. Mode 0 wraps the
 * "Preferences" file in a new PrefsHelper, and mode 1 returns the stored "cuepointUrl" string. Any
 * other mode returns the SharedPreferences the component gives for that Application.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import app.common.AppConstants;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.managers.PrefsHelper;

import java.util.Objects;

public final class PreferencesProviderFactory implements Factory {
    public final Provider provider;

    public final AppComponent component;

    public final int mode;

    public PreferencesProviderFactory(AppComponent component, Provider provider, int mode) {
        this.mode = mode;
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                Application application = (Application) provider.get();
                Objects.requireNonNull(moduleInstance);
                // Mode 0 of getSharedPreferences is Context.MODE_PRIVATE; a new helper wraps the
                // file on each call.
                PrefsHelper prefs = new PrefsHelper(application.getSharedPreferences("Preferences", 0));
                return prefs;
            }
            case 1: {
                // Without a stored "cuepointUrl" the default AppConstants.hostApiUrl is returned,
                // and if that default is null the next check throws. No component null check runs
                // first, so a null component fails inside this call.
                String url = component.getPreferences((Application) provider.get()).getString("cuepointUrl", AppConstants.hostApiUrl);
                Objects.requireNonNull(url, "Cannot return null from a non-@Nullable @Provides method");
                return url;
            }
            default: {
                // A null from the component's getPreferences stops at the next check rather than
                // being injected.
                SharedPreferences prefs = component.getPreferences((Application) provider.get());
                Objects.requireNonNull(prefs, "Cannot return null from a non-@Nullable @Provides method");
                return prefs;
            }
        }
    }
}
