// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.u6_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

public class u6_2 {
    public void a() {
    }
}
