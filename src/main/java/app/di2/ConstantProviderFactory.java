/*
 * Hands out, per the mode fixed in the constructor, a string decoded from a Base64 literal (mode
 * 0), a new PlaybackSpeedController (mode 1) or a new AdTracker (any other mode). Beyond the two
 * constructor fields no state is kept between get() calls.
 */
package app.di2;

import android.util.Base64;

import AC.AdTracker;
import okhttp3.OkHttpClient;
import clients.MainClientConfig;
import dagger.internal.Factory;
import app.speed.PlaybackSpeedController;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class ConstantProviderFactory implements Factory {
    /**
     * Any value other than 0 or 1 yields an AdTracker.
     */
    public final int mode;

    public final AppComponent component;

    public ConstantProviderFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0: {
                AppComponent moduleInstance = this.component;
                Objects.requireNonNull(moduleInstance);
                OkHttpClient okHttpClient = MainClientConfig.client;
                // Decoded afresh on every call with Base64.DEFAULT and turned into a String using
                // the platform default charset.
                byte[] keyBytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
                String key = new String(keyBytes);
                return key;
            }
            case 1: {
                AppComponent moduleInstance = this.component;
                Objects.requireNonNull(moduleInstance);
                // Each call makes its own controller, so state is not shared through this factory.
                return new PlaybackSpeedController();
            }
            default: {
                AppComponent moduleInstance = this.component;
                Objects.requireNonNull(moduleInstance);
                return new AdTracker();
            }
        }
    }
}
