package app.di2;

import api.ApiService;
import api.AuthHeaderInterceptor;
import bm.e0_2;
import clients.MainClientConfig;
import ih.d_2;
import lr.y_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The mode, fixed at construction, decides what get returns. Modes 0 and 1 are handled explicitly,
 * and every other value falls through to the component's network helper.
 */
public final class ApiProviderFactory implements d_2 {
    public final AppComponent component;

    public final int mode;

    public ApiProviderFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                // Fails fast with NullPointerException on a null component, even though this
                // branch does not otherwise use it.
                Objects.requireNonNull(moduleInstance);
                return new AnimeDetailsHost(moduleInstance);
            }
            case 1: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                e0_2.a_2 clientBuilder = MainClientConfig.client.b();
                clientBuilder.a(AuthHeaderInterceptor.basicAuthInstance);
                clientBuilder.c(60L, TimeUnit.SECONDS);
                clientBuilder.d(60L, TimeUnit.SECONDS);
                clientBuilder.e(60L, TimeUnit.SECONDS);
                // Each call builds a new client and Retrofit builder, and nothing here caches the
                // result.
                e0_2 okHttpClient = new e0_2(clientBuilder);
                y_2 retrofit = MainClientConfig.retrofit;
                Objects.requireNonNull(retrofit);
                y_2.b_2 retrofitBuilder = new y_2.b_2(retrofit);
                retrofitBuilder.b = okHttpClient;
                ApiService service = retrofitBuilder.b().b(ApiService.class);
                // Throws with this message instead of handing a null service to consumers.
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            default: return component.getNetworkHelper();
        }
    }
}
