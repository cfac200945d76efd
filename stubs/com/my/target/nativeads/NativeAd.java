// Stand-in for a class of the myTarget SDK (com.my.target.nativeads.NativeAd), which no registry
// serves: only the members that the app's merged dispatchers name, with no SDK logic: the app
// creates none of these objects.
package com.my.target.nativeads;

import com.my.target.v2_2;

public class NativeAd {
    public static void a(NativeAd ad, v2_2 result, String error) {
    }
}
