package com.adcolony.sdk;

/**
 * The program's outlined helper (not an AdColony class). Also the marker parameter of
 * app.di.AppComponent.SearchFragmentInjectorFactory.
 */
public final class InterpolationUtils {
    /**
     * Interpolates between start and end: (end - start) * fraction + offset, where callers pass
     * start again as the offset.
     */
    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
