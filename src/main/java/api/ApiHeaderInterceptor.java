package api;

import app.common.AppConstants;
import clients.BackupClientConfig;
import app.useragent.UserAgent;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HTTP interceptor that adds request headers.
 * Individual instances control which headers are included:
 *   - authenticatedInstance - adds Accept, packagename, Authorization, User-Agent
 *   - acceptOnlyInstance - adds Accept header only
 */
public final class ApiHeaderInterceptor implements Interceptor {

    /** Instance that adds Authorization header */
    public static final ApiHeaderInterceptor authenticatedInstance = new ApiHeaderInterceptor(0);

    /** Instance that adds Accept header only (no Authorization) */
    public static final ApiHeaderInterceptor acceptOnlyInstance = new ApiHeaderInterceptor(1);

    /**
     * Selects the branch in intercept: 0 adds Accept, packagename, Authorization and User-Agent,
     * and any other value adds only Accept.
     */
    public final int mode;

    public ApiHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Both branches rebuild the request from the original's URL, method, body and tags, so
        // only the headers change.
        switch (this.mode) {
            case 0: {
                OkHttpClient client = ApiClientFactory.httpClient;
                Request originalRequest = chain.request();
                Headers.Builder headersBuilder = originalRequest.headers().newBuilder();

                // Request JSON responses
                headersBuilder.add("Accept", "application/json");

                // Add authentication and user identification headers
                headersBuilder.add("packagename", "com.example.streamapp");
                // The token is read from AppConstants on every call, so a changed value applies to
                // the next request.
                String authorizationHeader = "Bearer " + AppConstants.authHeaderValue;
                headersBuilder.add("Authorization", authorizationHeader);
                String userAgent = UserAgent.get();
                headersBuilder.set("User-Agent", userAgent);
                Headers headers = headersBuilder.build();
                return chain.proceed(originalRequest.newBuilder().headers(headers).build());
            }
            // Any mode other than 0 lands here.
            default: {
                OkHttpClient client = BackupClientConfig.client;
                Request originalRequest = chain.request();
                Headers.Builder headersBuilder = originalRequest.headers().newBuilder();

                // Request JSON responses
                headersBuilder.add("Accept", "application/json");
                Headers headers = headersBuilder.build();
                return chain.proceed(originalRequest.newBuilder().headers(headers).build());
            }
        }
    }
}
