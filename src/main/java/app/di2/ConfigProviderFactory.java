/*
 * Yields either an ApiService built on ApiClientConfig with ApiRequestInterceptor.AUTH_INSTANCE
 * and 60-second timeouts (mode 0) or a short string decoded from a fixed Base64 literal (any other
 * mode). Both branches read only static configuration. The component is used only for its null
 * check, so the result depends on the mode alone.
 */
package app.di2;

import android.util.Base64;

import api.ApiService;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import app.net.ApiClientConfig;
import app.net.ApiRequestInterceptor;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ConfigProviderFactory implements Factory {
    public final AppComponent component;

    /**
     * 0 selects the service; any other value selects the decoded string.
     */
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
                // The interceptor and timeouts go onto a copy, so ApiClientConfig.CLIENT and its
                // other users keep their settings.
                OkHttpClient.Builder clientBuilder = ApiClientConfig.CLIENT.newBuilder();
                clientBuilder.addInterceptor(ApiRequestInterceptor.AUTH_INSTANCE);
                clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                OkHttpClient okHttpClient = clientBuilder.build();
                Retrofit retrofit = ApiClientConfig.RETROFIT;
                Objects.requireNonNull(retrofit);
                Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                // The rebuilt Retrofit keeps the base URL and converters of
                // ApiClientConfig.RETROFIT but routes calls through the tuned client.
                retrofitBuilder.client(okHttpClient);
                ApiService service = retrofitBuilder.build().create(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            default: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                OkHttpClient okHttpClient = ApiClientConfig.CLIENT;
                // Flag 0 is Base64.DEFAULT. The bytes become a String in the platform default
                // charset, and a new String object is returned on each call.
                byte[] decoded = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
                String result = new String(decoded);
                return result;
            }
        }
    }
}
