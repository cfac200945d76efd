package api;

import bm.a0_2;
import bm.b0_2;
import bm.e0_2;
import bm.g0_2;
import bm.l0_2;
import bm.m0_2;
import bm.z_2;

import cm.l_2;

import com.lordalix.EasyPlexApp;

import app.common.AppConstants;
import app.common.NetworkUtils;
import app.net.ApiRequestInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lr.y_2;

import org.jetbrains.annotations.NotNull;

import pj.f0_2;
import pj.x_2;

/**
 * Factory for creating API client instances.
 */
public class ApiClientFactory {
    /** Base HTTP client */
    public static final e0_2 httpClient;

    /** Main Retrofit configuration builder */
    public static final y_2.b_2 mainBuilder;

    /**
     * Despite the name, this builder is configured with AppConstants.metadataApiUrl.
     */
    public static final y_2.b_2 subtitlesBuilder;

    /**
     * This builder is configured with AppConstants.subtitlesApiUrl.
     */
    public static final y_2.b_2 tertiaryBuilder;

    /** Main API Retrofit instance */
    public static y_2 mainRetrofit;

    /** Fallback Retrofit instance */
    public static final y_2 fallbackRetrofit;

    public static final y_2 subtitlesRetrofit;

    public static final y_2 tertiaryRetrofit;

    /** HTTP logging interceptor */
    public static final nm.a_2 loggingInterceptor;

    /** HTTP client builder with response caching support */
    public static final e0_2.a_2 cachedClientBuilder;

    static {
        // Build base HTTP client
        e0_2.a_2 clientBuilder = new e0_2.a_2();
        // The base client only gets ApiRequestInterceptor.PLAIN_INSTANCE, with no cache, timeouts
        // or header interceptor from this class.
        clientBuilder.a(ApiRequestInterceptor.PLAIN_INSTANCE);
        httpClient = new e0_2(clientBuilder);

        // Setup cache for HTTP responses (30MB)
        File cacheDirectory = new File(
            EasyPlexApp.instance.getCacheDir(), "responses");
        // 31457280 bytes = 30 * 1024 * 1024, i.e. 30 MB under the app's cache directory.
        bm.d_2 cache = new bm.d_2(cacheDirectory, 31457280L);

        // Initialize main Retrofit builder
        mainBuilder = new y_2.b_2();
        String hostApiUrl = AppConstants.hostApiUrl;
        mainBuilder.a(hostApiUrl);
        mainBuilder.e.add(lh.f_2.b());
        mainBuilder.d.add(mr.a_2.c());

        // Initialize base Retrofit builder (result not kept)
        y_2.b_2 baseRetrofitBuilder = new y_2.b_2();
        baseRetrofitBuilder.a("https://api.vendor.example/media/api/");
        baseRetrofitBuilder.e.add(lh.f_2.b());
        baseRetrofitBuilder.d.add(mr.a_2.c());

        subtitlesBuilder = new y_2.b_2();
        subtitlesBuilder.a(AppConstants.metadataApiUrl);
        subtitlesBuilder.e.add(lh.f_2.b());
        subtitlesBuilder.d.add(mr.a_2.c());

        // Initialize file Retrofit builder (result not kept)
        y_2.b_2 fileRetrofitBuilder = new y_2.b_2();
        fileRetrofitBuilder.a(AppConstants.fileBaseUrl);
        fileRetrofitBuilder.e.add(lh.f_2.b());
        fileRetrofitBuilder.d.add(mr.a_2.c());

        tertiaryBuilder = new y_2.b_2();
        tertiaryBuilder.a(AppConstants.subtitlesApiUrl);
        tertiaryBuilder.e.add(lh.f_2.b());
        tertiaryBuilder.d.add(mr.a_2.c());

        // Initialize fallback Retrofit (same URL as main but separate instance)
        y_2.b_2 fallbackBuilder = new y_2.b_2();
        fallbackBuilder.a(hostApiUrl);
        fallbackBuilder.e.add(lh.f_2.b());
        fallbackBuilder.d.add(mr.a_2.c());

        // Build Retrofit instances
        mainRetrofit = mainBuilder.b();
        fallbackRetrofit = fallbackBuilder.b();
        baseRetrofitBuilder.b();
        subtitlesRetrofit = subtitlesBuilder.b();
        fileRetrofitBuilder.b();
        tertiaryRetrofit = tertiaryBuilder.b();

        // HTTP logging interceptor with logging turned off
        loggingInterceptor = new nm.a_2();
        // Level NONE means the interceptor createService installs logs nothing.
        loggingInterceptor.c(nm.a_2.a_3.NONE);

        // Configure cached HTTP client
        cachedClientBuilder = new e0_2.a_2();
        // ResponseCacheInterceptor goes into list d, while interceptors added through a() are what
        // createService looks for in list c.
        cachedClientBuilder.d.add(new ResponseCacheInterceptor(null));
        cachedClientBuilder.a(new OfflineCacheInterceptor(null));
        TimeUnit unit = TimeUnit.MINUTES;
        // Three timeouts of 5 minutes each are set through c, d and e.
        cachedClientBuilder.c(5L, unit);
        cachedClientBuilder.d(5L, unit);
        cachedClientBuilder.e(5L, unit);
        cachedClientBuilder.f = true;
        cachedClientBuilder.j = true;
        cachedClientBuilder.i = true;
        // Attaches the 30 MB cache that the Cache-Control headers written by the two cache
        // interceptors act on.
        cachedClientBuilder.l = cache;
    }

    /**
     * Creates a service instance for the given API interface.
     *
     * @param apiInterface The API interface class
     * @param <S> Service type
     * @return Service instance
     */
    public static <S> S createService(Class<S> apiInterface) {
        // The logging interceptor's presence marks the client as configured, so interceptors are
        // added and mainRetrofit rebuilt only on the first call.
        List<b0_2> interceptors = cachedClientBuilder.c;
        if (!interceptors.contains(loggingInterceptor)) {
            // Add logging interceptor
            cachedClientBuilder.a(loggingInterceptor);
            cachedClientBuilder.a(new NetworkLogInterceptor(null));

            // Add authentication headers
            cachedClientBuilder.d.add(ApiHeaderInterceptor.authenticatedInstance);
            // The main builder switches to the cached client, so services from the new
            // mainRetrofit get caching, logging and the authenticated headers.
            mainBuilder.b = new e0_2(cachedClientBuilder);
            mainRetrofit = mainBuilder.b();
        }
        // Later calls reuse the mainRetrofit built on the first call.
        return mainRetrofit.b(apiInterface);
    }

    /**
     * Interceptor that logs network request status codes.
     */
    public static class NetworkLogInterceptor implements b0_2 {

        public NetworkLogInterceptor(AppUtils unused) {}

        @NotNull
        @Override
        public m0_2 intercept(b0_2.a_2 chain) throws IOException {
            g0_2 request = chain.A();
            m0_2 response = chain.a(request);

            // 504 is logged with the same text as 500. Every other code, including other 2xx and
            // 3xx, gets the unknown-error message.
            switch (response.e) {
                case 200:
                    or.a_2.a.d("200 - Found", new Object[0]);
                    break;

                case 404:
                    or.a_2.a.d("404 - Not Found", new Object[0]);
                    break;

                case 500:
                case 504:
                    or.a_2.a.d("500 - Server Broken", new Object[0]);
                    break;

                default:
                    or.a_2.a.d("Network Unknown Error", new Object[0]);
                    break;
            }
            // The response passes through unchanged because this interceptor only logs.
            return response;
        }
    }

    /**
     * Interceptor that provides offline caching for 28 days.
     */
    public static class OfflineCacheInterceptor implements b0_2 {

        public OfflineCacheInterceptor(androidx.activity.result.d_2 unused) {}

        @NotNull
        @Override
        public m0_2 intercept(b0_2.a_2 chain) throws IOException {
            g0_2 request = chain.A();

            // This is checked per request, and when online the request is sent unchanged.
            if (!NetworkUtils.isOnline(EasyPlexApp.instance)) {
                or.a_2.a.d("Offline cache applied", new Object[0]);
                new LinkedHashMap<>();
                a0_2 url = request.a;
                String method = request.b;
                l0_2 body = request.d;
                Map tags;
                if (request.e.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = f0_2.p(request.e);
                }

                // Use only cached response when offline; max-stale is 28 days
                z_2.a_2 headersBuilder = request.c.d();
                headersBuilder.f("Pragma");
                cm.c_2.c("Cache-Control");
                // max-stale=2419200 seconds = 28 * 86400, i.e. 28 days. only-if-cached keeps a
                // missing entry from being fetched over the network.
                cm.c_2.d("public, only-if-cached, max-stale=2419200", "Cache-Control");
                headersBuilder.f("Cache-Control");
                cm.c_2.b(headersBuilder, "Cache-Control", "public, only-if-cached, max-stale=2419200");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                z_2 headers = headersBuilder.d();
                z_2 emptyHeaders = l_2.a;
                Map immutableTags = tags.isEmpty() ? x_2.a
                        : Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                request = new g0_2(url, method, headers, body, immutableTags);
            } else {
                or.a_2.a.d("Offline cache not applied", new Object[0]);
            }

            return chain.a(request);
        }
    }

    /**
     * Interceptor that caches HTTP responses for 60 seconds.
     */
    public static class ResponseCacheInterceptor implements b0_2 {

        public ResponseCacheInterceptor(androidx.appcompat.widget.a_2 unused) {}

        @NotNull
        @Override
        public m0_2 intercept(b0_2.a_2 chain) throws IOException {
            m0_2 response = chain.a(chain.A());

            String cacheControl = response.t("Cache-Control");
            // A missing Cache-Control header is treated the same as the listed no-cache
            // directives.
            if (cacheControl == null || cacheControl.contains("no-store")
                    || cacheControl.contains("no-cache")
                    || cacheControl.contains("must-revalidate")
                    || cacheControl.contains("max-age=0")) {
                // Apply cache-control header: cache for 60 seconds
                or.a_2.a.d("Response cache applied", new Object[0]);
                m0_2.a_2 responseBuilder = new m0_2.a_2(response);
                responseBuilder.f.f("Pragma");
                // Replaces the server's directive so such responses may be cached for 60 seconds.
                // Responses with other Cache-Control values keep their own.
                responseBuilder.c("Cache-Control", "public, max-age=60");
                return responseBuilder.b();
            } else {
                or.a_2.a.d("Response cache not applied", new Object[0]);
                return response;
            }
        }
    }
}
