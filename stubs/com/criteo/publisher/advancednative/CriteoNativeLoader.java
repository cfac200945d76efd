// Stand-in for a class of the Criteo SDK (com.criteo.publisher.advancednative.CriteoNativeLoader),
// which no registry serves: only the members that the app's merged dispatchers name, with no SDK
// logic: the app creates none of these objects.
package com.criteo.publisher.advancednative;

public class CriteoNativeLoader {
    public static void b(CriteoNativeLoader loader) {
    }
}
