package clients;

import app.common.AppConstants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client pair that ApiServiceProviderFactory extends with the Accept header. The Retrofit talks to
 * AppConstants.hostApiUrl; callers take a new builder from each and add their own client.
 */
public final class BackupClientConfig {

    public static final OkHttpClient client = new OkHttpClient();

    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(AppConstants.hostApiUrl)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    private BackupClientConfig() {
    }
}
