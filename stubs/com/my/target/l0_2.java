// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.l0_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

public class l0_2 {
    public static void b(l0_2 owner, t5_2 value) {
    }
}
