/*
 * A Dagger factory whose get builds a new ApiService through ApiClientFactory on each call. The
 * module is only null-checked, not used.
 */
package app.di2;

import api.ApiClientFactory;
import api.ApiService;
import dagger.internal.Factory;

import java.util.Objects;

/**
 * Returns the ApiService that the anime screens use, made through ApiClientFactory.createService.
 */
public final class AnimeServiceFactory implements Factory {
    public final AppComponent component;

    public AnimeServiceFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        AppComponent moduleInstance = component;
        Objects.requireNonNull(moduleInstance);
        ApiService service = ApiClientFactory.createService(ApiService.class);
        // Fails with Dagger's message if createService returns null, instead of injecting null.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
