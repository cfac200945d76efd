// Stand-in for an internal (obfuscated) class of the Criteo SDK (com.criteo.publisher.i0.b_2),
// which no registry serves: only the members that the app's merged dispatchers name, with no SDK
// logic: the app creates none of these objects.
package com.criteo.publisher.i0;

public class b_2 {
}
