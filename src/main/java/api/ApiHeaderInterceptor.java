package api;

import app.common.AppConstants;
import app.http.PlainHttpClientHolder;
import app.useragent.UserAgent;

import bm.a0_2;
import bm.b0_2;
import bm.e0_2;
import bm.g0_2;
import bm.l0_2;
import bm.m0_2;
import bm.z_2;

import cm.l_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import pj.f0_2;
import pj.x_2;

/**
 * HTTP interceptor that adds request headers.
 * Individual instances control which headers are included:
 *   - authenticatedInstance - adds Accept, packagename, Authorization, User-Agent
 *   - acceptOnlyInstance - adds Accept header only
 */
public final class ApiHeaderInterceptor implements b0_2 {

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
    public final m0_2 intercept(b0_2.a_2 chain) throws IOException {
        // Both branches rebuild the request from the original's URL, method, body and tags, so
        // only the headers change.
        switch (this.mode) {
            case 0: {
                e0_2 client = ApiClientFactory.httpClient;
                g0_2 originalRequest = chain.A();
                new LinkedHashMap<>();
                a0_2 url = originalRequest.a;
                String method = originalRequest.b;
                l0_2 body = originalRequest.d;
                Map tags;
                // Tags are carried over so the rebuilt request keeps whatever the original was
                // tagged with.
                if (originalRequest.e.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = f0_2.p(originalRequest.e);
                }
                z_2.a_2 headersBuilder = originalRequest.c.d();

                // Request JSON responses
                headersBuilder.a("Accept", "application/json");

                // Add authentication and user identification headers
                headersBuilder.a("packagename", "com.example.streamapp");
                // The token is read from AppConstants on every call, so a changed value applies to
                // the next request.
                String authorizationHeader = "Bearer " + AppConstants.authHeaderValue;
                headersBuilder.a("Authorization", authorizationHeader);
                String userAgent = UserAgent.get();
                headersBuilder.a("User-Agent", userAgent);
                // A request without a URL fails here with IllegalStateException instead of being
                // sent.
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                z_2 headers = headersBuilder.d();
                z_2 emptyHeaders = l_2.a;
                Map immutableTags;
                // Empty tags use x_2.a, and non-empty tags are copied into an unmodifiable map so
                // later edits to tags cannot reach the new request.
                if (tags.isEmpty()) {
                    immutableTags = x_2.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                return chain.a(new g0_2(url, method, headers, body, immutableTags));
            }
            // Any mode other than 0 lands here.
            default: {
                e0_2 client = PlainHttpClientHolder.client;
                g0_2 originalRequest = chain.A();
                new LinkedHashMap<>();
                a0_2 url = originalRequest.a;
                String method = originalRequest.b;
                l0_2 body = originalRequest.d;
                Map tags;
                if (originalRequest.e.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = f0_2.p(originalRequest.e);
                }
                z_2.a_2 headersBuilder = originalRequest.c.d();

                // Request JSON responses
                headersBuilder.a("Accept", "application/json");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                z_2 headers = headersBuilder.d();
                z_2 emptyHeaders = l_2.a;
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = x_2.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                return chain.a(new g0_2(url, method, headers, body, immutableTags));
            }
        }
    }
}
