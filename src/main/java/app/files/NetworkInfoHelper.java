/*
 * Reads the current network state from ConnectivityManager and the default HTTP user agent. Each
 * method looks up the system service again rather than keeping it.
 */
package app.files;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.webkit.WebSettings;

public class NetworkInfoHelper {
    public final Context context;

    public NetworkInfoHelper(Context context) {
        this.context = context;
    }

    public NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active.
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * getActiveNetwork is only available from API 23; this returns null when no network is active,
     * so callers must check.
     */
    @TargetApi(23)
    public NetworkCapabilities getNetworkCapabilities() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return null;
        }
        return connectivityManager.getNetworkCapabilities(network);
    }

    public String getUserAgent() {
        String userAgent;
        try {
            // The catch below falls back to the http.agent system property, which may itself be
            // null, so the result is not guaranteed to be non-null.
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (UnsupportedOperationException e) {
            // User Agent cannot be obtained presently.
            userAgent = System.getProperty("http.agent");
        }
        return userAgent;
    }

    public boolean isMetered() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Answers only for the currently active network.
        return connectivityManager.isActiveNetworkMetered();
    }
}
