/*
 * Holds a media route provider's route descriptors and its dynamic-group flag, built directly or
 * read back from a Bundle. fromBundle turns each bundled route into a MediaRouteDescriptor, and
 * isValid checks every one of them.
 */
package app.media.dispatch;

import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProviderDescriptor {
    public final List<MediaRouteDescriptor> routes;
    public final boolean supportsDynamicGroupRoute;

    public ProviderDescriptor(List<MediaRouteDescriptor> routes, boolean supportsDynamicGroupRoute) {
        // A null list becomes an empty one, so routes is never null and isValid and toString can
        // use it directly.
        this.routes = (routes == null ? Collections.<MediaRouteDescriptor>emptyList() : routes);
        this.supportsDynamicGroupRoute = supportsDynamicGroupRoute;
    }

    public static ProviderDescriptor fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        List<MediaRouteDescriptor> routes = null;
        ArrayList<Bundle> sources = bundle.getParcelableArrayList("routes");
        // A missing or empty routes list leaves routes null, which the constructor turns into an
        // empty list. A missing flag reads as false.
        if (sources != null && !sources.isEmpty()) {
            int n = sources.size();
            routes = new ArrayList<MediaRouteDescriptor>(n);
            for (int i = 0; i < n; i++) {
                routes.add(MediaRouteDescriptor.fromBundle(sources.get(i)));
            }
        }
        boolean sdg = bundle.getBoolean("supportsDynamicGroupRoute", false);
        return new ProviderDescriptor(routes, sdg);
    }

    public boolean isValid() {
        int count = routes.size();
        for (int i = 0; i < count; i++) {
            MediaRouteDescriptor route = routes.get(i);
            // An empty list counts as valid, and one null or invalid route makes the whole
            // descriptor invalid.
            if (route == null || !route.isValid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "MediaRouteProviderDescriptor{ " + "routes=" + Arrays.toString(routes.toArray())
                + ", isValid=" + isValid() + " }";
    }
}
