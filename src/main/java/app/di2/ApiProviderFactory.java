/*
 * Supplies one of three objects from one Dagger Factory, picked by the mode fixed at construction:
 * mode 0 a new AnimeDetailsHost, mode 1 a Retrofit ApiService, and any other mode the network
 * helper that the component returns. Each get() call in modes 0 and 1 builds a fresh object. The
 * ApiService branch copies the static MainClientConfig objects rather than changing them.
 */
package app.di2;

import api.ApiService;
import api.AuthHeaderInterceptor;
import okhttp3.OkHttpClient;
import clients.MainClientConfig;
import dagger.internal.Factory;
import retrofit2.Retrofit;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ApiProviderFactory implements Factory {
    public final AppComponent component;

    /**
     * Picks the branch of get(); any value other than 0 or 1, negatives included, falls through to
     * the network helper.
     */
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
                // Throws NullPointerException on a null component even though AnimeDetailsHost is
                // then built from it, so the failure comes here rather than inside that
                // constructor.
                Objects.requireNonNull(moduleInstance);
                return new AnimeDetailsHost(moduleInstance);
            }
            case 1: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                // newBuilder copies the shared base client, so the interceptor and the 60-second
                // connect, read and write timeouts apply only to this service's client and leave
                // MainClientConfig.client as it was.
                OkHttpClient.Builder clientBuilder = MainClientConfig.client.newBuilder();
                clientBuilder.addInterceptor(AuthHeaderInterceptor.secondaryInstance);
                clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                OkHttpClient okHttpClient = clientBuilder.build();
                Retrofit retrofit = MainClientConfig.retrofit;
                Objects.requireNonNull(retrofit);
                Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                // Swapping in the tuned client keeps the base URL and converter factories of
                // MainClientConfig.retrofit while routing calls through the added interceptor.
                retrofitBuilder.client(okHttpClient);
                ApiService service = retrofitBuilder.build().create(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            // No null check runs here, so a null component throws NullPointerException on this
            // call.
            default: return component.getNetworkHelper();
        }
    }
}
