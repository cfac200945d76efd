// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.y4_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

public class y4_2 {
    public static class e_2 {
        public static void a(e_2 owner, String value) {
        }
    }

    public static class f_2 {
        public void a() {
        }
    }
}
