// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.f7_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import android.view.View;

public class f7_2 {
    public static void a(f7_2 owner, View view) {
    }
}
