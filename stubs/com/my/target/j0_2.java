// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.j0_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

public class j0_2 {
    public static void j(j0_2 owner) {
    }
}
