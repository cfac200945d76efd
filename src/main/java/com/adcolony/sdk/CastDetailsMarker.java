package com.adcolony.sdk;

/**
 * Marker parameter of injector factory constructors in app.di.AppComponent; callers pass null and
 * nothing creates it.
 */
public final class CastDetailsMarker {
    private CastDetailsMarker() {
    }
}
