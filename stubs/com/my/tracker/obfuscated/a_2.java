// Stand-in for an internal (obfuscated) class of the myTracker SDK (com.my.tracker.obfuscated.a_2),
// which no registry serves: only the members that the app's merged dispatchers name, with no SDK
// logic: the app creates none of these objects.
package com.my.tracker.obfuscated;

import android.app.Activity;

public class a_2 {
    public static void a(a_2 owner, Activity activity) {
    }

    public static void d(a_2 owner) {
    }
}
