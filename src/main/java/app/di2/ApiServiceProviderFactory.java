package app.di2;

import api.AcceptHeaderInterceptor;
import api.ApiService;
import bm.e0_2;
import clients.BackupClientConfig;
import ih.d_2;
import lr.y_2;
import providers.PlainApiServiceHolder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Mode 0 builds an ApiService on BackupClientConfig with the alternate Accept-header interceptor.
 * Other modes return a new PlainApiServiceHolder.
 */
public final class ApiServiceProviderFactory implements d_2 {
    public final AppComponent component;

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
                e0_2.a_2 clientBuilder = BackupClientConfig.client.b();
                // The interceptor and the three 60-second values go on the builder obtained from
                // BackupClientConfig.client. That shared field is never reassigned here.
                clientBuilder.a(AcceptHeaderInterceptor.alternateInstance);
                clientBuilder.c(60L, TimeUnit.SECONDS);
                clientBuilder.d(60L, TimeUnit.SECONDS);
                clientBuilder.e(60L, TimeUnit.SECONDS);
                e0_2 okHttpClient = new e0_2(clientBuilder);
                y_2 retrofit = BackupClientConfig.retrofit;
                Objects.requireNonNull(retrofit);
                y_2.b_2 retrofitBuilder = new y_2.b_2(retrofit);
                retrofitBuilder.b = okHttpClient;
                // A new Retrofit builder is made per call, so each get builds its service afresh.
                ApiService service = retrofitBuilder.b().b(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            default: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                return new PlainApiServiceHolder();
            }
        }
    }
}
