/*
 * Builds a new repository around the SessionStore from the injected provider on every get(). Mode
 * 0 builds a CastRepository, and any other mode builds a MediaRepository that also receives the
 * component. The provider is queried before the component's null check.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.CastRepository;
import session.SessionStore;

import java.util.Objects;

public final class InterceptorFactory implements Factory {
    public final Provider provider;

    public final AppComponent component;

    /**
     * 0 selects CastRepository; any other value selects MediaRepository.
     */
    public final int mode;

    public InterceptorFactory(AppComponent component, Provider provider, int mode) {
        this.mode = mode;
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                // The cast throws ClassCastException if the provider supplies anything other than
                // a SessionStore.
                SessionStore store = (SessionStore) provider.get();
                Objects.requireNonNull(moduleInstance);
                CastRepository repo = new CastRepository(store);
                return repo;
            }
            default: {
                AppComponent moduleInstance = component;
                // A new repository is built per call, though the store it wraps is whatever the
                // provider returns each time.
                SessionStore store = (SessionStore) provider.get();
                Objects.requireNonNull(moduleInstance);
                MediaRepository repo = new MediaRepository(moduleInstance, store);
                return repo;
            }
        }
    }
}
