/*
 * Builds an OkHttp request from a PageRequest, runs it asynchronously, and posts every outcome to
 * the main thread. Every outcome is either the body text (for a 2xx status) or a RequestException.
 * The Referer header comes from the static AlertDialogHelper.referrer, which is shared across
 * every request.
 */
package requests;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.common.AppConstants;
import dialogs.AlertDialogHelper;
import errors.RequestException;
import listeners.ResponseCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches one page off the main thread and hands its text, or the failure, to a ResponseCallback
 * on the main thread.
 */
public class RequestExecutor<T> {

    /**
     * One client shared by every executor, so OkHttp reuses its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final PageRequest<T> request;

    public RequestExecutor(PageRequest<T> request) {
        this.request = request;
    }

    public void execute(final ResponseCallback callback) {
        // Every callback goes through this handler, so ResponseCallback always runs on the main
        // thread.
        final Handler main = new Handler(Looper.getMainLooper());
        Request.Builder builder;
        try {
            // OkHttp rejects a malformed or non-http URL here; that becomes a failure without any
            // network call.
            builder = new Request.Builder().url(request.url);
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onFailure(new RequestException(e.getMessage())));
            return;
        }
        // Without a request-specific agent, every request sends the app default.
        builder.header("User-Agent", request.userAgent != null ? request.userAgent : AppConstants.defaultUserAgent);
        if (AlertDialogHelper.referrer != null && !AlertDialogHelper.referrer.isEmpty()) {
            builder.header("Referer", AlertDialogHelper.referrer);
        }
        if (request.accept != null) {
            builder.header("Accept", request.accept);
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(new RequestException(String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // A missing body counts as empty text, not as a failure.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    response.close();
                    main.post(() -> callback.onFailure(new RequestException(String.valueOf(e.getMessage()))));
                    return;
                }
                // The status is read before close; the connection is released either way. Example:
                // 404 yields "HTTP 404", and 304 also fails because only 200–299 succeed.
                int code = response.code();
                response.close();
                if (code >= 200 && code < 300) {
                    main.post(() -> callback.onSuccess(body));
                } else {
                    main.post(() -> callback.onFailure(new RequestException("HTTP " + code)));
                }
            }
        });
    }

    /**
     * A web page to fetch, with the browser it says it is.
     */
    public static class PageRequest<T> {
        public final String url;
        public String userAgent;
        public String accept;

        public PageRequest(String url) {
            this.url = url;
        }
    }

    /**
     * A host's JSON API to ask.
     */
    public static class ApiRequest<T> extends PageRequest<T> {
        public ApiRequest(String url) {
            super(url);
            this.accept = "application/json";
        }
    }
}
