package app.di2;

import api.ApiClientFactory;
import api.ApiService;
import api.AuthHeaderInterceptor;
import bm.e0_2;
import ih.d_2;
import lr.y_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * In get, modes 0 and 1 both go through createService, and any other mode returns the component's
 * player component.
 */
public final class ServiceAccessorFactory implements d_2 {
    public final AppComponent component;

    public final int mode;

    public ServiceAccessorFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    /**
     * Only mode 0 uses ApiClientFactory.createService. Every other mode, including 1, builds a
     * client with the bearer interceptor on fallbackRetrofit.
     */
    public ApiService createService() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                ApiService service = ApiClientFactory.createService(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            default: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                e0_2.a_2 clientBuilder = ApiClientFactory.httpClient.b();
                // The bearer interceptor and the three 60-second values go on a builder obtained
                // from ApiClientFactory.httpClient. Nothing here assigns that shared field.
                clientBuilder.a(AuthHeaderInterceptor.bearerInstance);
                clientBuilder.c(60L, TimeUnit.SECONDS);
                clientBuilder.d(60L, TimeUnit.SECONDS);
                clientBuilder.e(60L, TimeUnit.SECONDS);
                e0_2 okHttpClient = new e0_2(clientBuilder);
                y_2 retrofit = ApiClientFactory.fallbackRetrofit;
                Objects.requireNonNull(retrofit);
                y_2.b_2 retrofitBuilder = new y_2.b_2(retrofit);
                retrofitBuilder.b = okHttpClient;
                ApiService service = retrofitBuilder.b().b(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
        }
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: return createService();
            case 1: return createService();
            // No null check in this branch, so a null component throws NullPointerException here.
            default: return component.getPlayerComponent();
        }
    }
}
