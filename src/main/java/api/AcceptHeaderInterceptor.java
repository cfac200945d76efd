package api;

import app.http.PlainHttpClientHolder;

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
 * Sets Accept: application/json on each request. Both modes add the same header and differ only in
 * which client field they read.
 */
public final class AcceptHeaderInterceptor implements b0_2 {

    public static final AcceptHeaderInterceptor defaultInstance = new AcceptHeaderInterceptor(0);
    public static final AcceptHeaderInterceptor alternateInstance = new AcceptHeaderInterceptor(1);

    public final int mode;

    public AcceptHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final m0_2 intercept(b0_2.a_2 chain) throws IOException {
        // Every mode rebuilds the request the same way. Method, URL, body and tags pass through
        // unchanged.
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
                headersBuilder.a("Accept", "application/json");
                // A null URL stops the request with IllegalStateException before the headers are
                // built.
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                z_2 headers = headersBuilder.d();
                z_2 emptyHeaders = l_2.a;
                Map immutableTags;
                // Non-empty tags are copied into an unmodifiable map, so later edits to tags
                // cannot reach the outgoing request.
                if (tags.isEmpty()) {
                    immutableTags = x_2.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                // Proceeds with the rebuilt request and returns its response unmodified.
                return chain.a(new g0_2(url, method, headers, body, immutableTags));
            }
            default: {
                e0_2 client = PlainHttpClientHolder.client;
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
