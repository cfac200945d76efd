// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.u0_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

public class u0_2 {
    public static void a(u0_2 owner, u2_2 value, s2_2 result, String error) {
    }
}
