package analytics;

/**
 * The plain Retrofit service that AuthProviderFactory builds on ApiClients and that ContentManager
 * keeps. Nothing calls a route on it.
 */
public interface Analytics {
}
