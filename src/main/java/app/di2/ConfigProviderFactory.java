package app.di2;

import android.util.Base64;

import api.ApiService;
import bm.e0_2;
import ih.d_2;
import lr.y_2;
import app.net.ApiClientConfig;
import app.net.ApiRequestInterceptor;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Mode 0 yields an ApiService built on ApiClientConfig with the auth interceptor. Every other mode
 * yields the string decoded from a fixed Base64 constant.
 */
public final class ConfigProviderFactory implements d_2 {
    public final AppComponent component;

    public final int mode;

    public ConfigProviderFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                e0_2.a_2 clientBuilder = ApiClientConfig.CLIENT.b();
                // The interceptor and the three 60-second values are applied to the builder
                // obtained from ApiClientConfig.CLIENT. Nothing here assigns back to that shared
                // field.
                clientBuilder.a(ApiRequestInterceptor.AUTH_INSTANCE);
                clientBuilder.c(60L, TimeUnit.SECONDS);
                clientBuilder.d(60L, TimeUnit.SECONDS);
                clientBuilder.e(60L, TimeUnit.SECONDS);
                e0_2 okHttpClient = new e0_2(clientBuilder);
                y_2 retrofit = ApiClientConfig.RETROFIT;
                Objects.requireNonNull(retrofit);
                y_2.b_2 retrofitBuilder = new y_2.b_2(retrofit);
                retrofitBuilder.b = okHttpClient;
                ApiService service = retrofitBuilder.b().b(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            default: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                e0_2 okHttpClient = ApiClientConfig.CLIENT;
                // Flag 0 is Base64.DEFAULT. The decoded bytes are turned into text with the
                // platform default charset.
                byte[] decoded = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
                String result = new String(decoded);
                return result;
            }
        }
    }
}
