package logging;

/**
 * The object that AuthProviderFactory mode 0 binds for the main player; the player calls nothing
 * on it.
 */
public class ApiLogger {
}
