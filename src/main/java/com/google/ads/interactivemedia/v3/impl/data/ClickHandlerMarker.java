package com.google.ads.interactivemedia.v3.impl.data;

/**
 * Marker parameter of injector factory constructors in app.di.AppComponent; callers pass null and
 * nothing creates it.
 */
public final class ClickHandlerMarker {
    private ClickHandlerMarker() {
    }
}
