package app.net;

import app.common.AppConstants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client pair that ConfigProviderFactory extends with the request interceptor. The Retrofit talks to
 * AppConstants.hostApiUrl; callers take a new builder from each and add their own client.
 */
public final class ApiClientConfig {

    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(AppConstants.hostApiUrl)
            .client(CLIENT)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            // Call callbacks on the main thread, as Retrofit does on a device (also under a JVM host).
            .callbackExecutor(androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor())
            .build();

    private ApiClientConfig() {
    }
}
