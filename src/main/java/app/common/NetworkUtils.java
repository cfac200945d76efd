/*
 * Static checks of the device's active network, made through ConnectivityManager.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

public class NetworkUtils {

    @SuppressLint("WrongConstant")
    public static boolean isNotOnWifi(@NonNull Context context) {

        ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // A missing connectivity service counts as not being on Wi-Fi.
        if (connectivityManager == null) {
            return true;
        }
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // Null capabilities, as when no network is active, also count as not on Wi-Fi, so being
        // offline returns true.
        if (capabilities == null) {
            return true;
        }
        // Only the Wi-Fi transport is tested, so cellular or Ethernet links also return true.
        return !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * True when the active network is connected; OfflineCacheInterceptor serves from the cache
     * otherwise.
     */
    @SuppressWarnings("deprecation")
    public static boolean isOnline(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service means offline.
        if (connectivityManager == null) {
            return false;
        }
        android.net.NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Uses the deprecated NetworkInfo API; null info, as when no network is active, counts as
        // offline.
        return info != null && info.isConnected();
    }

    /** Whether the device is not on Wi-Fi (isNotOnWifi), under the name the trailer chooser calls. */
    public static boolean isMobileConnection(@NonNull Context context) {
        return isNotOnWifi(context);
    }
}
