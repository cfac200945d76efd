/*
 * Takes the Application from the provider, opens its preferences through
 * AppComponent.getPreferences and returns a fresh editor.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Returns an editor of the component's "Preferences" file. Each get opens a new editor.
 */
public final class EditorProviderFactory implements Factory {
    public final AppComponent component;

    public final Provider provider;

    public EditorProviderFactory(AppComponent component, Provider provider) {
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Two injections get two separate editors; each one's changes are saved only by its own
        // apply or commit.
        SharedPreferences.Editor editor = component.getPreferences((Application) provider.get()).edit();
        Objects.requireNonNull(editor, "Cannot return null from a non-@Nullable @Provides method");
        return editor;
    }
}
