/*
 * Supplies either a Retrofit ApiService wired to the backup client configuration (mode 0) or a new
 * PlainApiServiceHolder (any other mode). The service path copies BackupClientConfig.client, adds
 * AcceptHeaderInterceptor.alternateInstance and 60-second timeouts, then rebuilds from a copy of
 * BackupClientConfig.retrofit around that client. Each get() therefore yields a new service with
 * its own client, while the static base objects stay unchanged.
 */
package app.di2;

import api.AcceptHeaderInterceptor;
import api.ApiService;
import okhttp3.OkHttpClient;
import clients.BackupClientConfig;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import providers.PlainApiServiceHolder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ApiServiceProviderFactory implements Factory {
    public final AppComponent component;

    /**
     * 0 selects the backup-config service; every other value yields a PlainApiServiceHolder.
     */
    public final int mode;

    public ApiServiceProviderFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                // Adding to the copied builder leaves the interceptor list of
                // BackupClientConfig.client untouched for its other users.
                OkHttpClient.Builder clientBuilder = BackupClientConfig.client.newBuilder();
                clientBuilder.addInterceptor(AcceptHeaderInterceptor.alternateInstance);
                clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                OkHttpClient okHttpClient = clientBuilder.build();
                Retrofit retrofit = BackupClientConfig.retrofit;
                // A null static Retrofit fails here with NullPointerException before any builder
                // is made.
                Objects.requireNonNull(retrofit);
                Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                retrofitBuilder.client(okHttpClient);
                ApiService service = retrofitBuilder.build().create(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            default: {
                AppComponent moduleInstance = component;
                // The component is checked for null even though PlainApiServiceHolder is built
                // without it, so a null component still fails this branch.
                Objects.requireNonNull(moduleInstance);
                return new PlainApiServiceHolder();
            }
        }
    }
}
