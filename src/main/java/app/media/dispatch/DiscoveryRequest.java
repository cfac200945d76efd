package app.media.dispatch;

import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;

/**
 * The Bundle is the source of truth. The selector field is a lazily parsed cache of its "selector"
 * entry.
 */
public final class DiscoveryRequest {
    private static final String KEY_SELECTOR = "selector";
    private static final String KEY_ACTIVE_SCAN = "activeScan";

    public final Bundle bundle;
    public MediaRouteSelector selector;

    /**
     * Creates a discovery request.
     *
     * @param selector     The selector to use for discovering routes.
     * @param activeScan   True if active scan is requested.
     */
    public DiscoveryRequest(MediaRouteSelector selector, boolean activeScan) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        bundle = new Bundle();
        this.selector = selector;
        bundle.putBundle(KEY_SELECTOR, selector.asBundle());
        bundle.putBoolean(KEY_ACTIVE_SCAN, activeScan);
    }

    /**
     * The given Bundle is kept as-is, not copied. The selector stays null until ensureSelector()
     * runs.
     */
    public DiscoveryRequest(Bundle discoveryRequestBundle) {
        bundle = discoveryRequestBundle;
    }

    /**
     * Parses the selector at most once. When parsing yields null, MediaRouteSelector.EMPTY is used instead, so
     * selector is never null afterwards.
     */
    public final void ensureSelector() {
        if (selector == null) {
            selector = MediaRouteSelector.fromBundle(bundle.getBundle(KEY_SELECTOR));
            if (selector == null) {
                selector = MediaRouteSelector.EMPTY;
            }
        }
    }

    /**
     * Returns true if active scan has been requested.
     */
    public boolean isActiveScan() {
        return bundle.getBoolean(KEY_ACTIVE_SCAN);
    }

    /**
     * Returns true if the selector's list holds no null entry.
     */
    public boolean isValid() {
        ensureSelector();
        MediaRouteSelector current = selector;
        return current.isValid();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DiscoveryRequest) {
            DiscoveryRequest other = (DiscoveryRequest)obj;
            ensureSelector();
            other.ensureSelector();
            return selector.equals(other.selector)
                && isActiveScan() == other.isActiveScan();
        }
        return false;
    }

    @Override
    public int hashCode() {
        ensureSelector();
        // Equal requests share the selector and the flag, so they hash the same. The flag only
        // flips the lowest bit.
        return selector.hashCode() ^ (isActiveScan() ? 1 : 0);
    }

    @Override
    public String toString() {
        ensureSelector();
        return "DiscoveryRequest{ selector=" + selector
                + ", activeScan=" + isActiveScan()
                + ", isValid=" + isValid() + " }";
    }
}
