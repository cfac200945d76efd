// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.q8_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import android.content.Context;
import com.my.target.nativeads.banners.NativeBanner;

public class q8_2 {
    public static void a(String value, NativeBanner banner, Context context) {
    }
}
