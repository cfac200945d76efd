package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor that AuthProviderFactory puts on the plain service's client: it asks for JSON
 * and adds nothing else.
 */
public final class PlainInterceptor implements Interceptor {

    public static final PlainInterceptor INSTANCE = new PlainInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
