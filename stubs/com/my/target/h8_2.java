// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.h8_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import android.content.Context;

public class h8_2 {
    public static void a(h8_2 owner, z1_2 value, Context context, String url) {
    }
}
