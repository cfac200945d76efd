package api;

import android.util.Base64;

import app.http.SecondaryClientHolder;

import bm.a0_2;
import bm.b0_2;
import bm.e0_2;
import bm.g0_2;
import bm.l0_2;
import bm.m0_2;
import bm.z_2;

import cm.l_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import pj.f0_2;
import pj.x_2;

/**
 * Interceptor that adds a Base64-decoded header and the JSON Accept header to HTTP requests.
 */
public final class AuthHeaderInterceptor implements b0_2 {

    /** Instance that uses a literal header name */
    public static final AuthHeaderInterceptor primaryInstance = new AuthHeaderInterceptor(0);

    /** Instance that decodes both header name and value */
    public static final AuthHeaderInterceptor secondaryInstance = new AuthHeaderInterceptor(1);

    /**
     * Mode 0 writes the Authorization name literally, and any other value decodes the header name
     * from Base64 as well. Both decode the same value literal and then add Accept.
     */
    public final int mode;

    public AuthHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final m0_2 intercept(b0_2.a_2 chain) throws IOException {
        switch (this.mode) {
            case 0: {
                e0_2 client = ApiClientFactory.httpClient;
                g0_2 original = chain.A();
                new LinkedHashMap<>();
                a0_2 url = original.a;
                String method = original.b;
                l0_2 body = original.d;
                Map tags;
                if (original.e.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = f0_2.p(original.e);
                }

                // Request customization: add request headers
                z_2.a_2 headersBuilder = original.c.d();
                // This is decoded on every request with Base64.DEFAULT. The same literal appears
                // in the other branch, so editing only one makes the two modes send different
                // values.
                byte[] decodedBytes = Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", Base64.DEFAULT);
                // new String here uses the default charset, while the other branch encodes its
                // input as UTF-8 before decoding.
                headersBuilder.a("Authorization", new String(decodedBytes));

                // Request JSON responses
                headersBuilder.a("Accept", "application/json");
                // The URL is checked only after the header is decoded, so decoding still runs for
                // a request that is then rejected.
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
            default: {
                e0_2 client = SecondaryClientHolder.client;
                g0_2 original = chain.A();
                new LinkedHashMap<>();
                a0_2 url = original.a;
                String method = original.b;
                l0_2 body = original.d;
                Map tags;
                if (original.e.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = f0_2.p(original.e);
                }

                // Request customization: add request headers
                z_2.a_2 headersBuilder = original.c.d();
                // The header name is decoded at request time. Malformed Base64 makes Base64.decode
                // throw IllegalArgumentException and the request fails.
                String headerName = new String(Base64.decode(
                        "QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                byte[] headerValueBytes = Base64.decode(
                        "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                headersBuilder.a(headerName, new String(headerValueBytes));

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
