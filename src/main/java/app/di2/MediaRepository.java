package app.di2;

import session.SessionStore;

/**
 * The repository that InterceptorFactory builds in modes other than 0, over the module and a
 * SessionStore. It is not the settings manager repository.MediaRepository.
 */
public final class MediaRepository {
    public final AppComponent component;

    public final SessionStore store;

    public MediaRepository(AppComponent component, SessionStore store) {
        this.component = component;
        this.store = store;
    }
}
