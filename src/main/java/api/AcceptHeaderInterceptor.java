/*
 * Adds an Accept: application/json header to each request in the OkHttp chain, then hands the
 * rebuilt request to the next interceptor. The two shared instances differ only in mode, and both
 * switch branches add the same header.
 */
package api;

import clients.BackupClientConfig;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AcceptHeaderInterceptor implements Interceptor {

    public static final AcceptHeaderInterceptor defaultInstance = new AcceptHeaderInterceptor(0);
    public static final AcceptHeaderInterceptor alternateInstance = new AcceptHeaderInterceptor(1);

    public final int mode;

    public AcceptHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Mode 0 takes the first branch; any other value, such as 1 in alternateInstance, falls to
        // default.
        switch (this.mode) {
            case 0: {
                OkHttpClient client = ApiClientFactory.httpClient;
                Request original = chain.request();

                // Request customization: add request headers
                Headers.Builder headersBuilder = original.headers().newBuilder();
                // add appends rather than replaces, so a request that already carries Accept ends
                // up with two Accept values.
                headersBuilder.add("Accept", "application/json");
                Headers headers = headersBuilder.build();
                // Requests are immutable, so a copy with the merged headers is built and passed to
                // proceed, whose response is returned unchanged.
                return chain.proceed(original.newBuilder().headers(headers).build());
            }
            default: {
                OkHttpClient client = BackupClientConfig.client;
                Request original = chain.request();

                // Request customization: add request headers
                Headers.Builder headersBuilder = original.headers().newBuilder();
                headersBuilder.add("Accept", "application/json");
                Headers headers = headersBuilder.build();
                return chain.proceed(original.newBuilder().headers(headers).build());
            }
        }
    }
}
