package com.appnext.core;

/**
 * The program's outlined helper (not an Appnext class). Also the marker parameter of
 * app.di.AppComponent.StreamingFragmentInjectorFactory.
 */
public final class StringBuilderUtils {
    public static void append(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
}
