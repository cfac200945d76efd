// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.s_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

public class s_2 {
    public interface b_2 {
        void a(q2_2 result, String error);
    }
}
