// Stand-in for an internal (obfuscated) class of the myTracker SDK
// (com.my.tracker.obfuscated.l0_2), which no registry serves: only the members that the app's
// merged dispatchers name, with no SDK logic: the app creates none of these objects.
package com.my.tracker.obfuscated;

import java.util.List;

public class l0_2 {
    public static void a(l0_2 owner, Object billingResult, List purchases) {
    }
}
