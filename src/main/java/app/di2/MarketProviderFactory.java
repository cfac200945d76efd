/*
 * One Dagger factory class serves three bindings, chosen by the mode fixed at construction. Each
 * branch null-checks the module and then builds its value without using it.
 */
package app.di2;

import api.ApiClientFactory;
import app.net.MarketApi;
import app.player.PlayerHolder;

import com.bumptech.glide.Glide;
import com.lordalix.EasyPlexApp;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * Mode 0 builds the purchase-status service, mode 1 returns the Glide instance and other modes a
 * new PlayerHolder.
 */
public final class MarketProviderFactory implements Factory {
    public final AppComponent component;

    public final int mode;

    public MarketProviderFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                // ApiClientFactory makes a new service object on every get.
                MarketApi service = ApiClientFactory.createService(MarketApi.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            case 1: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                // Reads the static application instance instead of a provided one, so
                // EasyPlexApp.instance must be set before the first get.
                Glide glide = Glide.get(EasyPlexApp.instance);
                Objects.requireNonNull(glide, "Cannot return null from a non-@Nullable @Provides method");
                return glide;
            }
            default: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                // A new PlayerHolder on every call, so two injections share none of its state.
                return new PlayerHolder();
            }
        }
    }
}
