// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.d7_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import android.view.View;

public class d7_2 {
    public static void c(d7_2 owner, View view) {
    }

    public static void d(d7_2 owner, View view) {
    }
}
