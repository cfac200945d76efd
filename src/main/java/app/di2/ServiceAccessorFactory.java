/*
 * Provides ApiService instances in two ways and a player component in a third. In createService,
 * mode 0 delegates to ApiClientFactory.createService. Any other mode builds a service from
 * ApiClientFactory.httpClient with AuthHeaderInterceptor.primaryInstance and 60-second timeouts on
 * top of fallbackRetrofit. get() routes modes 0 and 1 to createService and returns the component's
 * player component for every other mode.
 */
package app.di2;

import api.ApiClientFactory;
import api.ApiService;
import api.AuthHeaderInterceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.Retrofit;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ServiceAccessorFactory implements Factory {
    public final AppComponent component;

    public final int mode;

    public ServiceAccessorFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    /**
     * Public, so it can be called directly: only 0 is tested here, and an instance with mode 2 or
     * higher also takes the fallback branch.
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
                // The copy shares the base client's connection pool and dispatcher while adding
                // this interceptor and these timeouts only for fallback calls.
                OkHttpClient.Builder clientBuilder = ApiClientFactory.httpClient.newBuilder();
                clientBuilder.addInterceptor(AuthHeaderInterceptor.primaryInstance);
                clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                OkHttpClient okHttpClient = clientBuilder.build();
                Retrofit retrofit = ApiClientFactory.fallbackRetrofit;
                Objects.requireNonNull(retrofit);
                Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                // The rebuilt Retrofit keeps the base URL and converters of fallbackRetrofit but
                // routes calls through the tuned client.
                retrofitBuilder.client(okHttpClient);
                ApiService service = retrofitBuilder.build().create(ApiService.class);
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
            // No null check runs here, so a null component throws NullPointerException on this
            // call.
            default: return component.getPlayerComponent();
        }
    }
}
