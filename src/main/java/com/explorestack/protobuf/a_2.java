package com.explorestack.protobuf;

/**
 * Marker parameter of injector factory constructors in app.di.AppComponent; callers pass null and
 * nothing creates it.
 */
public final class a_2 {
    private a_2() {
    }
}
