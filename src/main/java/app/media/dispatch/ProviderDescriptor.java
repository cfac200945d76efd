package app.media.dispatch;

import android.os.Bundle;

import androidx.mediarouter.media.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProviderDescriptor {
    public final List<d_2> routes;
    public final boolean supportsDynamicGroupRoute;

    public ProviderDescriptor(List<d_2> routes, boolean supportsDynamicGroupRoute) {
        // A null list becomes an immutable empty list, so routes is never null. A non-null list is
        // stored as given.
        this.routes = (routes == null ? Collections.<d_2>emptyList() : routes);
        this.supportsDynamicGroupRoute = supportsDynamicGroupRoute;
    }

    public static ProviderDescriptor fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        List<d_2> routes = null;
        ArrayList<Bundle> sources = bundle.getParcelableArrayList("routes");
        // A missing or empty "routes" entry both end up as an empty list.
        if (sources != null && !sources.isEmpty()) {
            int n = sources.size();
            routes = new ArrayList<d_2>(n);
            for (int i = 0; i < n; i++) {
                routes.add(d_2.b(sources.get(i)));
            }
        }
        boolean sdg = bundle.getBoolean("supportsDynamicGroupRoute", false);
        return new ProviderDescriptor(routes, sdg);
    }

    /**
     * Returns true for an empty list. Returns false at the first entry that is null or whose r()
     * is false.
     */
    public boolean isValid() {
        int count = routes.size();
        for (int i = 0; i < count; i++) {
            d_2 route = routes.get(i);
            if (route == null || !route.r()) {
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
