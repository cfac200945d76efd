package app.net;

import app.common.AppConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API request headers. PLAIN_INSTANCE (ApiClientFactory's base client) sends
 * Accept: application/json only; AUTH_INSTANCE (ConfigProviderFactory) also sends the app's
 * Authorization header when AppConstants.authHeaderValue is set.
 */
public final class ApiRequestInterceptor implements Interceptor {

    public static final ApiRequestInterceptor PLAIN_INSTANCE = new ApiRequestInterceptor(0);

    public static final ApiRequestInterceptor AUTH_INSTANCE = new ApiRequestInterceptor(1);

    public final int mode;

    public ApiRequestInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("Accept", "application/json");
        if (mode == 1 && AppConstants.authHeaderValue != null) {
            builder.header("Authorization", "Bearer " + AppConstants.authHeaderValue);
        }
        return chain.proceed(builder.build());
    }
}
