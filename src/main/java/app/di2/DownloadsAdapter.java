package app.di2;

import AC.AdTracker;
import session.SessionStore;

/**
 * The SessionStore that MixedDaoFactory mode 0 builds from the module and an AdTracker. The
 * repositories that InterceptorFactory makes are built on it.
 */
public final class DownloadsAdapter implements SessionStore {
    public final AppComponent component;

    public final AdTracker tracker;

    public DownloadsAdapter(AppComponent component, AdTracker tracker) {
        this.component = component;
        this.tracker = tracker;
    }
}
