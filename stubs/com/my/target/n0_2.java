// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.n0_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import android.view.View;

public class n0_2 {
    public static void c(n0_2 owner, j2_2 value, View view) {
    }

    public static void d(n0_2 owner, View view) {
    }

    public void d(boolean value) {
    }
}
