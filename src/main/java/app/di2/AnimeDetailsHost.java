package app.di2;

/**
 * The object that ApiProviderFactory mode 0 binds for the main player. It keeps the module it was
 * made with; the player calls nothing on it.
 */
public final class AnimeDetailsHost {
    public final AppComponent component;

    public AnimeDetailsHost(AppComponent component) {
        this.component = component;
    }
}
