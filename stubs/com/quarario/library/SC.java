// Stand-in for com.quarario.library.SC, the hidden-string library's reveal call (not served by a
// registry). It decodes nothing: the value is handed back as given.
package com.quarario.library;

public final class SC {
    private SC() {
    }

    public static String b(String value) {
        return value;
    }
}
