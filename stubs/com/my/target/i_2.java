// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.i_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

public class i_2 {
    public interface c_2 {
        void a(q2_2 result, String error);
    }
}
