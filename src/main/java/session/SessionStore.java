package session;

/**
 * The store that the player's repositories are built on (see app.di2.InterceptorFactory).
 */
public interface SessionStore {
}
