package api;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.jetbrains.annotations.NotNull;


/**
 * Factory for creating API client instances.
 */
public class ApiClientFactory {
    /** Base HTTP client */
    public static final OkHttpClient httpClient;

    /** Main Retrofit configuration builder */
    public static final Retrofit.Builder mainBuilder;

    /**
     * Despite the name, this builder is configured with AppConstants.metadataApiUrl.
     */
    public static final Retrofit.Builder subtitlesBuilder;

    /**
     * This builder is configured with AppConstants.subtitlesApiUrl.
     */
    public static final Retrofit.Builder tertiaryBuilder;

    /** Main API Retrofit instance */
    public static Retrofit mainRetrofit;

    /** Fallback Retrofit instance */
    public static final Retrofit fallbackRetrofit;

    public static final Retrofit subtitlesRetrofit;

    public static final Retrofit tertiaryRetrofit;

    /** HTTP logging interceptor */
    public static final HttpLoggingInterceptor loggingInterceptor;

    /** HTTP client builder with response caching support */
    public static final OkHttpClient.Builder cachedClientBuilder;

    static {
        // Build base HTTP client
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The base client only gets ApiRequestInterceptor.PLAIN_INSTANCE, with no cache, timeouts
        // or header interceptor from this class.
        clientBuilder.addInterceptor(ApiRequestInterceptor.PLAIN_INSTANCE);
        httpClient = clientBuilder.build();

        // Setup cache for HTTP responses (30MB)
        File cacheDirectory = new File(
            EasyPlexApp.instance.getCacheDir(), "responses");
        // 31457280 bytes = 30 * 1024 * 1024, i.e. 30 MB under the app's cache directory.
        Cache cache = new Cache(cacheDirectory, 31457280L);

        // Initialize main Retrofit builder
        mainBuilder = new Retrofit.Builder();
        String hostApiUrl = AppConstants.hostApiUrl;
        mainBuilder.baseUrl(hostApiUrl);
        mainBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        mainBuilder.addConverterFactory(GsonConverterFactory.create());
        // Call callbacks on the main thread, as Retrofit does on a device (also under a JVM host).
        mainBuilder.callbackExecutor(androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor());

        // Initialize base Retrofit builder (result not kept)
        Retrofit.Builder baseRetrofitBuilder = new Retrofit.Builder();
        baseRetrofitBuilder.baseUrl("https://api.vendor.example/media/api/");
        baseRetrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        baseRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());

        subtitlesBuilder = new Retrofit.Builder();
        subtitlesBuilder.baseUrl(AppConstants.metadataApiUrl);
        subtitlesBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        subtitlesBuilder.addConverterFactory(GsonConverterFactory.create());

        // Initialize file Retrofit builder (result not kept)
        Retrofit.Builder fileRetrofitBuilder = new Retrofit.Builder();
        fileRetrofitBuilder.baseUrl(AppConstants.fileBaseUrl);
        fileRetrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        fileRetrofitBuilder.addConverterFactory(GsonConverterFactory.create());

        tertiaryBuilder = new Retrofit.Builder();
        tertiaryBuilder.baseUrl(AppConstants.subtitlesApiUrl);
        tertiaryBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        tertiaryBuilder.addConverterFactory(GsonConverterFactory.create());

        // Initialize fallback Retrofit (same URL as main but separate instance)
        Retrofit.Builder fallbackBuilder = new Retrofit.Builder();
        fallbackBuilder.baseUrl(hostApiUrl);
        fallbackBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        fallbackBuilder.addConverterFactory(GsonConverterFactory.create());

        // Build Retrofit instances
        mainRetrofit = mainBuilder.build();
        fallbackRetrofit = fallbackBuilder.build();
        baseRetrofitBuilder.build();
        subtitlesRetrofit = subtitlesBuilder.build();
        fileRetrofitBuilder.build();
        tertiaryRetrofit = tertiaryBuilder.build();

        // HTTP logging interceptor with logging turned off
        loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE means the interceptor createService installs logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Configure cached HTTP client
        cachedClientBuilder = new OkHttpClient.Builder();
        // ResponseCacheInterceptor goes into list d, while interceptors added through a() are what
        // createService looks for in list c.
        cachedClientBuilder.addNetworkInterceptor(new ResponseCacheInterceptor(null));
        cachedClientBuilder.addInterceptor(new OfflineCacheInterceptor(null));
        TimeUnit unit = TimeUnit.MINUTES;
        // Three timeouts of 5 minutes each are set through c, d and e.
        cachedClientBuilder.connectTimeout(5L, unit);
        cachedClientBuilder.readTimeout(5L, unit);
        cachedClientBuilder.writeTimeout(5L, unit);
        cachedClientBuilder.retryOnConnectionFailure(true);
        cachedClientBuilder.followSslRedirects(true);
        cachedClientBuilder.followRedirects(true);
        // Attaches the 30 MB cache that the Cache-Control headers written by the two cache
        // interceptors act on.
        cachedClientBuilder.cache(cache);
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
        List<Interceptor> interceptors = cachedClientBuilder.interceptors();
        if (!interceptors.contains(loggingInterceptor)) {
            // Add logging interceptor
            cachedClientBuilder.addInterceptor(loggingInterceptor);
            cachedClientBuilder.addInterceptor(new NetworkLogInterceptor(null));

            // Add authentication headers
            cachedClientBuilder.addNetworkInterceptor(ApiHeaderInterceptor.authenticatedInstance);
            // The main builder switches to the cached client, so services from the new
            // mainRetrofit get caching, logging and the authenticated headers.
            mainBuilder.client(cachedClientBuilder.build());
            mainRetrofit = mainBuilder.build();
        }
        // Later calls reuse the mainRetrofit built on the first call.
        return mainRetrofit.create(apiInterface);
    }

    /**
     * Interceptor that logs network request status codes.
     */
    public static class NetworkLogInterceptor implements Interceptor {

        public NetworkLogInterceptor(AppUtils unused) {}

        @NotNull
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            // 504 is logged with the same text as 500. Every other code, including other 2xx and
            // 3xx, gets the unknown-error message.
            switch (response.code()) {
                case 200:
                    timber.log.Timber.d("200 - Found");
                    break;

                case 404:
                    timber.log.Timber.d("404 - Not Found");
                    break;

                case 500:
                case 504:
                    timber.log.Timber.d("500 - Server Broken");
                    break;

                default:
                    timber.log.Timber.d("Network Unknown Error");
                    break;
            }
            // The response passes through unchanged because this interceptor only logs.
            return response;
        }
    }

    /**
     * Interceptor that provides offline caching for 28 days.
     */
    public static class OfflineCacheInterceptor implements Interceptor {

        public OfflineCacheInterceptor(androidx.activity.result.PagingAndLinkUtils unused) {}

        @NotNull
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            // This is checked per request, and when online the request is sent unchanged.
            if (!NetworkUtils.isOnline(EasyPlexApp.instance)) {
                timber.log.Timber.d("Offline cache applied");

                // Use only cached response when offline; max-stale is 28 days
                // max-stale=2419200 seconds = 28 * 86400, i.e. 28 days. only-if-cached keeps a
                // missing entry from being fetched over the network.
                request = request.newBuilder().removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=2419200").build();
            } else {
                timber.log.Timber.d("Offline cache not applied");
            }

            return chain.proceed(request);
        }
    }

    /**
     * Interceptor that caches HTTP responses for 60 seconds.
     */
    public static class ResponseCacheInterceptor implements Interceptor {

        public ResponseCacheInterceptor(androidx.appcompat.widget.AdRequestUtils unused) {}

        @NotNull
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());

            String cacheControl = response.header("Cache-Control");
            // A missing Cache-Control header is treated the same as the listed no-cache
            // directives.
            if (cacheControl == null || cacheControl.contains("no-store")
                    || cacheControl.contains("no-cache")
                    || cacheControl.contains("must-revalidate")
                    || cacheControl.contains("max-age=0")) {
                // Apply cache-control header: cache for 60 seconds
                timber.log.Timber.d("Response cache applied");
                Response.Builder responseBuilder = response.newBuilder();
                responseBuilder.removeHeader("Pragma");
                // Replaces the server's directive so such responses may be cached for 60 seconds.
                // Responses with other Cache-Control values keep their own.
                responseBuilder.header("Cache-Control", "public, max-age=60");
                return responseBuilder.build();
            } else {
                timber.log.Timber.d("Response cache not applied");
                return response;
            }
        }
    }
}
