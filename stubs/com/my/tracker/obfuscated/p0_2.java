// Stand-in for an internal (obfuscated) class of the myTracker SDK
// (com.my.tracker.obfuscated.p0_2), which no registry serves: only the members that the app's
// merged dispatchers name, with no SDK logic: the app creates none of these objects.
package com.my.tracker.obfuscated;

import java.util.List;

public class p0_2 {
    public static void a(p0_2 owner, List values) {
    }

    public static void b(p0_2 owner, String first, String second) {
    }

    public void b(List values) {
    }
}
