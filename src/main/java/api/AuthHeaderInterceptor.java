/*
 * Adds a header whose value is decoded from Base64 on every call, plus Accept: application/json,
 * to each request before passing it down the OkHttp chain. Mode 0 names the header Authorization
 * directly, while any other mode also decodes the header name from Base64. Both modes decode the
 * same encoded value, so they differ only in how the header name is obtained.
 */
package api;

import android.util.Base64;

import clients.MainClientConfig;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Interceptor that adds a Base64-decoded header and the JSON Accept header to HTTP requests.
 */
public final class AuthHeaderInterceptor implements Interceptor {

    /** Instance that uses a literal header name */
    public static final AuthHeaderInterceptor primaryInstance = new AuthHeaderInterceptor(0);

    /** Instance that decodes both header name and value */
    public static final AuthHeaderInterceptor secondaryInstance = new AuthHeaderInterceptor(1);

    public final int mode;

    public AuthHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Only mode 0 selects the literal-name branch; secondaryInstance (mode 1) and any other
        // value use default.
        switch (this.mode) {
            case 0: {
                OkHttpClient client = ApiClientFactory.httpClient;
                Request original = chain.request();

                // Request customization: add request headers
                Headers.Builder headersBuilder = original.headers().newBuilder();
                // The decode runs again on every intercepted request rather than once; a malformed
                // Base64 string would make decode throw IllegalArgumentException out of intercept.
                byte[] decodedBytes = Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", Base64.DEFAULT);
                // add appends, so an Authorization header already on the request is kept and a
                // second one follows it.
                headersBuilder.add("Authorization", new String(decodedBytes));

                // Request JSON responses
                headersBuilder.add("Accept", "application/json");
                Headers headers = headersBuilder.build();
                return chain.proceed(original.newBuilder().headers(headers).build());
            }
            default: {
                OkHttpClient client = MainClientConfig.client;
                Request original = chain.request();

                // Request customization: add request headers
                Headers.Builder headersBuilder = original.headers().newBuilder();
                // The encoded text is turned into UTF-8 bytes to use the byte-array overload of
                // decode; the decoded result becomes the header name passed to add below.
                String headerName = new String(Base64.decode(
                        "QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                byte[] headerValueBytes = Base64.decode(
                        "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                // As in mode 0, add keeps any existing header of the same name rather than
                // replacing it.
                headersBuilder.add(headerName, new String(headerValueBytes));

                // Request JSON responses
                headersBuilder.add("Accept", "application/json");
                Headers headers = headersBuilder.build();
                // This is the same rebuild as mode 0: the immutable request is copied with the
                // merged headers, and the response from proceed is returned untouched.
                return chain.proceed(original.newBuilder().headers(headers).build());
            }
        }
    }
}
