package com.appodeal.ads.api;

/**
 * Marker parameter of injector factory constructors in app.di.AppComponent; callers pass null and
 * nothing creates it.
 */
public final class GenresUpcomingMarker {
    private GenresUpcomingMarker() {
    }
}
