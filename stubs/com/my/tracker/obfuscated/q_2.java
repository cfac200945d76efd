// Stand-in for an internal (obfuscated) class of the myTracker SDK (com.my.tracker.obfuscated.q_2),
// which no registry serves: only the members that the app's merged dispatchers name, with no SDK
// logic: the app creates none of these objects.
package com.my.tracker.obfuscated;

public class q_2 {
    public static void d(q_2 owner) {
    }
}
