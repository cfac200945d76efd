/*
 * Creates a new object on every get(), with the mode fixed in the constructor choosing which kind.
 * The Analytics path derives its client from ApiClients.CLIENT with PlainInterceptor.INSTANCE
 * appended. It then rebuilds from a copy of ApiClients.RETROFIT around that client. Unlike the
 * sibling factories it sets no timeouts, so the client keeps whatever timeouts the base client
 * carries.
 */
package app.di2;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import logging.ApiLogger;
import retrofit2.Retrofit;
import app.net.ApiClients;
import app.net.PlainInterceptor;
import analytics.Analytics;

import java.util.Objects;

/**
 * Mode 0 returns a new ApiLogger. Any other mode returns an Analytics service built on ApiClients.
 */
public final class AuthProviderFactory implements Factory {
    public final AppComponent component;

    /**
     * Only 0 is treated specially; every other value, negative included, takes the Analytics
     * branch.
     */
    public final int mode;

    public AuthProviderFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                return new ApiLogger();
            }
            default: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                OkHttpClient.Builder clientBuilder = ApiClients.CLIENT.newBuilder();
                // Appending to the copied builder leaves ApiClients.CLIENT's own interceptor list
                // unchanged.
                clientBuilder.addInterceptor(PlainInterceptor.INSTANCE);
                OkHttpClient okHttpClient = clientBuilder.build();
                Retrofit retrofit = ApiClients.RETROFIT;
                Objects.requireNonNull(retrofit);
                Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                // The new Retrofit keeps the base URL and converter factories of
                // ApiClients.RETROFIT but sends calls through the client built above.
                retrofitBuilder.client(okHttpClient);
                // Creates Analytics, not ApiService, so its consumers need that type.
                Analytics service = retrofitBuilder.build().create(Analytics.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
        }
    }
}
