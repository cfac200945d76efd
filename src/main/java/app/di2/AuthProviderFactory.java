package app.di2;

import bm.e0_2;
import ih.d_2;
import logging.ApiLogger;
import lr.y_2;
import app.net.ApiClients;
import app.net.PlainInterceptor;
import service.PlainApiService;

import java.util.Objects;

/**
 * Mode 0 returns a new ApiLogger. Any other mode returns a PlainApiService built on ApiClients.
 */
public final class AuthProviderFactory implements d_2 {
    public final AppComponent component;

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
                e0_2.a_2 clientBuilder = ApiClients.CLIENT.b();
                // Only PlainInterceptor is added here. Unlike the other service factories, no
                // 60-second values are set through c, d or e.
                clientBuilder.a(PlainInterceptor.INSTANCE);
                e0_2 okHttpClient = new e0_2(clientBuilder);
                y_2 retrofit = ApiClients.RETROFIT;
                Objects.requireNonNull(retrofit);
                y_2.b_2 retrofitBuilder = new y_2.b_2(retrofit);
                retrofitBuilder.b = okHttpClient;
                // Creates PlainApiService, not ApiService, so its consumers need that type.
                PlainApiService service = retrofitBuilder.b().b(PlainApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
        }
    }
}
