// Stand-in for an internal (obfuscated) class of the Criteo SDK (com.criteo.publisher.s_2), which
// no registry serves: only the members that the app's merged dispatchers name, with no SDK logic:
// the app creates none of these objects.
package com.criteo.publisher;

public class s_2 {
    public interface a_2 {
        Object a();
    }
}
