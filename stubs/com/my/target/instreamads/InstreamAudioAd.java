// Stand-in for a class of the myTarget SDK (com.my.target.instreamads.InstreamAudioAd), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target.instreamads;

import com.my.target.s2_2;

public class InstreamAudioAd {
    public static void a(InstreamAudioAd ad, s2_2 result, String error) {
    }
}
