// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.y8_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import android.content.Context;
import java.util.List;

public class y8_2 {
    public static void a(y8_2 owner, b3_2 value, Context context) {
    }

    public static void b(y8_2 owner, String value, Context context) {
    }

    public static void c(y8_2 owner, List values, Context context) {
    }
}
