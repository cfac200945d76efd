/*
 * Returns either the component's own value (mode 0) or a new VideoPlayerController (any other
 * mode) each time get() runs.
 */
package app.di2;

import dagger.internal.Factory;

import java.util.Objects;

import app.player3.VideoPlayerController;

public final class ComponentProviderFactory implements Factory {
    public final AppComponent component;

    public final int mode;

    public ComponentProviderFactory(AppComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                // No null check precedes this call, so a null component fails here with
                // NullPointerException.
                Object result = moduleInstance.getComponentValue();
                return result;
            }
            default: {
                AppComponent moduleInstance = component;
                Objects.requireNonNull(moduleInstance);
                // A fresh controller is made per call, so callers never share one through this
                // factory.
                return new VideoPlayerController();
            }
        }
    }
}
