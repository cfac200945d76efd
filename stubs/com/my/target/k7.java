// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.k7), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import android.view.View;

public class k7 {
    public static void a(k7 owner, View view) {
    }
}
