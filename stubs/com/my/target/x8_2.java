// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.x8_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import android.content.Context;

public class x8_2 {
    public static void a(Context context) {
    }
}
