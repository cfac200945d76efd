package app.di2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Base64;

import com.lordalix.EasyPlexApp;

import dagger.internal.Factory;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Mode 0 tells whether the active network runs through a VPN. Other modes return the string
 * decoded from a fixed Base64 constant, the same one that MiscProviderFactory decodes.
 */
public final class SettingsProviderFactory implements Factory {
    public final AppComponent component;

    public final int mode;

    public SettingsProviderFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                // The injectors unbox this value, so it is never null: no active network counts
                // as no VPN.
                ConnectivityManager manager = (ConnectivityManager) EasyPlexApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
                Network network = manager == null ? null : manager.getActiveNetwork();
                NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
                Boolean vpnActive = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                return vpnActive;
            }
            default: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                byte[] decoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
                return new String(decoded);
            }
        }
    }
}
