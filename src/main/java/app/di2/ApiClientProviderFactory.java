package app.di2;

import android.app.Application;

import config.AdConfig2;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * The provider supplies the Application in every mode. Mode 0 returns the package name, mode 1
 * the subscription flag and other modes the token manager over the "Preferences" file.
 */
public final class ApiClientProviderFactory implements Factory {
    public final AppComponent component;

    public final Provider provider;

    public final int mode;

    public ApiClientProviderFactory(AppComponent component, Provider provider, int mode) {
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
                return application.getPackageName();
            }
            case 1: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                // Nothing here knows of a paid subscription, so the flag answers unpaid. The
                // injectors unbox it, so it is never null.
                return Boolean.FALSE;
            }
            default: {
                AppComponent moduleInstance = component;
                Application application = (Application) provider.get();
                Objects.requireNonNull(moduleInstance);
                // Same file name and private mode as the other preference-backed factories.
                AdConfig2 tokens = new AdConfig2(application.getSharedPreferences("Preferences", 0));
                return tokens;
            }
        }
    }
}
