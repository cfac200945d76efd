/*
 * Adds a bearer Authorization header, an optional token header and a User-Agent to each outgoing
 * request when the provider has an access token, then passes the request on down the chain.
 */
package api;

import app.useragent.UserAgent;

import config.AdConfig2;

import app.common.AppConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    public final AdConfig2 tokenProvider;

    public AuthInterceptor(AdConfig2 tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The provider is asked on every request, so a changed token applies to the next call.
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();

        // Auth headers are only sent once an access token is available.
        String accessToken = tokenProvider.getToken().getAccessToken();
        if (accessToken != null) {
            // addHeader appends, so any existing Authorization value stays beside this one.
            builder.addHeader("Authorization", "Bearer " + accessToken);
            if (AppConstants.authHeaderValue != null) {
                builder.addHeader("token", AppConstants.authHeaderValue);
            }
            builder.addHeader("User-Agent", UserAgent.get());
        }

        return chain.proceed(builder.build());
    }
}
