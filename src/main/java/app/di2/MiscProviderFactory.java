/*
 * Serves several kinds of value from one factory. Mode 0 gives a new DeviceInfoProvider and modes
 * 1 and 3 a key string. Mode 2 gives an ApiService built on ApiClientFactory's shared static
 * Retrofit, and mode 4 and above an AppContext over a map from a provider. Mode 2 changes static
 * state that other users of ApiClientFactory see: the first call adds a logging interceptor to the
 * cached builder and rebuilds mainRetrofit.
 */
package app.di2;

import android.util.Base64;

import api.ApiClientFactory;
import api.ApiService;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import app.context.AppContext;
import dagger.internal.Factory;
import app.net.ApiClientConfig;
import providers.DeviceInfoProvider;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The type of owner depends on mode. Modes 0 to 3 cast it to AppComponent and higher modes to a
 * provider of the view-model map, so a mismatch throws ClassCastException.
 */
public final class MiscProviderFactory implements Factory {
    public final Object owner;

    public final int mode;

    public MiscProviderFactory(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * In mode 1 the key comes from the component's resolveKey. In every other mode it is decoded
     * from a fixed Base64 literal, which get() reaches only through mode 3.
     */
    public String resolveKey() {
        switch (mode) {
            case 1: return ((AppComponent) owner).resolveKey();
            default: {
                Objects.requireNonNull(((AppComponent) owner));
                OkHttpClient okHttpClient = ApiClientConfig.CLIENT;
                // Decoded with Base64.DEFAULT and turned into a String using the platform default
                // charset; a new String is returned on each call.
                byte[] key = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
                return new String(key);
            }
        }
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                Objects.requireNonNull((AppComponent) owner);
                return new DeviceInfoProvider();
            }
            case 1: return resolveKey();
            case 2: {
                Objects.requireNonNull(((AppComponent) owner));
                OkHttpClient.Builder clientBuilder = ApiClientFactory.cachedClientBuilder;
                List<Interceptor> interceptors = clientBuilder.interceptors();
                okhttp3.logging.HttpLoggingInterceptor logInt = ApiClientFactory.loggingInterceptor;
                // Adds the logging interceptor only once and rebuilds the clients that depend on it
                if (!interceptors.contains(logInt)) {
                    clientBuilder.addInterceptor(logInt);
                    OkHttpClient client = clientBuilder.build();
                    // mainBuilder is itself shared, so setting its client here also affects any
                    // later build of it elsewhere.
                    ApiClientFactory.mainBuilder.client(client);
                    ApiClientFactory.mainRetrofit = ApiClientFactory.mainBuilder.build();
                }
                // mainRetrofit is read after the possible rebuild, so on the first call the
                // service already uses the client with the logging interceptor.
                ApiService service = ApiClientFactory.mainRetrofit.create(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            case 3: return resolveKey();
            default: {
                javax.inject.Provider<Map> provider = (javax.inject.Provider<Map>) owner;
                // A new AppContext is built from the map the provider returns at each call.
                Map config = provider.get();
                AppContext source = new AppContext(config);
                return source;
            }
        }
    }
}
