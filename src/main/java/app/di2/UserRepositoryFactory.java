package app.di2;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.MediaRepository;

import java.util.Objects;

/**
 * Builds the settings manager over the "Preferences" file. Its API code fields carry the
 * component's key, the same value as the apiKey binding.
 */
public final class UserRepositoryFactory implements Factory {
    public final AppComponent component;

    public final Provider provider;

    public UserRepositoryFactory(AppComponent component, Provider provider) {
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppComponent moduleInstance = component;
        Application application = (Application) provider.get();
        Objects.requireNonNull(moduleInstance);
        // Same file name and private mode as the other preference-backed factories.
        MediaRepository repository = new MediaRepository(application.getSharedPreferences("Preferences", 0),
                (String) moduleInstance.getComponentValue());
        return repository;
    }
}
