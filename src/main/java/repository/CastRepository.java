package repository;

import session.SessionStore;

/**
 * The repository that InterceptorFactory mode 0 builds over a SessionStore for the main player.
 */
public class CastRepository {
    public final SessionStore store;

    public CastRepository(SessionStore store) {
        this.store = store;
    }
}
