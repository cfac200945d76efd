// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.k3_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import android.content.Context;

public class k3_2 {
    public static void a(k3_2 owner, Context context) {
    }
}
