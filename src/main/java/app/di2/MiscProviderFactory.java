package app.di2;

import android.util.Base64;

import api.ApiClientFactory;
import api.ApiService;
import bm.b0_2;
import bm.e0_2;
import config.ConfigSource;
import ih.d_2;
import app.net.ApiClientConfig;
import providers.DeviceInfoProvider;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The type of owner depends on mode. Modes 0 to 3 cast it to AppComponent and higher modes to a
 * provider of a string map, so a mismatch throws ClassCastException.
 */
public final class MiscProviderFactory implements d_2 {
    public final Object owner;

    public final int mode;

    public MiscProviderFactory(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Only mode 1 asks the component. Every other mode, including 3 through get, returns the
     * string decoded from the fixed Base64 constant.
     */
    public String resolveKey() {
        switch (mode) {
            case 1: return ((AppComponent) owner).resolveKey();
            default: {
                Objects.requireNonNull(((AppComponent) owner));
                e0_2 okHttpClient = ApiClientConfig.CLIENT;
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
                // This mutates the shared builder held in ApiClientFactory, so the added
                // interceptor affects every other user of that builder.
                e0_2.a_2 clientBuilder = ApiClientFactory.cachedClientBuilder;
                List<b0_2> interceptors = clientBuilder.c;
                nm.a_2 logInt = ApiClientFactory.loggingInterceptor;
                // Adds the logging interceptor only once and rebuilds the clients that depend on it
                if (!interceptors.contains(logInt)) {
                    clientBuilder.a(logInt);
                    e0_2 client = new e0_2(clientBuilder);
                    ApiClientFactory.secondaryBuilder.b = client;
                    // Reassigns the static mainRetrofit that CuepointProviderFactory reads, so
                    // what that factory builds depends on whether this branch ran first.
                    ApiClientFactory.mainRetrofit = ApiClientFactory.mainBuilder.b();
                }
                ApiService service = ApiClientFactory.secondaryRetrofit.b(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            case 3: return resolveKey();
            default: {
                nj.a_2<Map<String, String>> provider = (nj.a_2<Map<String, String>>) owner;
                Map<String, String> config = provider.get();
                ConfigSource source = new ConfigSource(config);
                return source;
            }
        }
    }
}
