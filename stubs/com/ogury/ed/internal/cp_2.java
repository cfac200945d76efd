// Stand-in for an internal (obfuscated) class of the Ogury SDK (com.ogury.ed.internal.cp_2), which
// no registry serves: only the members that the app's merged dispatchers name, with no SDK logic:
// the app creates none of these objects.
package com.ogury.ed.internal;

public class cp_2 {
    public static void d(cp_2 owner, ma listener) {
    }
}
