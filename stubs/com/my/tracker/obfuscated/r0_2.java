// Stand-in for an internal (obfuscated) class of the myTracker SDK
// (com.my.tracker.obfuscated.r0_2), which no registry serves: only the members that the app's
// merged dispatchers name, with no SDK logic: the app creates none of these objects.
package com.my.tracker.obfuscated;

public class r0_2 {
}
