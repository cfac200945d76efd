// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.a6_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

public class a6_2 {
    public interface d_2 {
        void a();
    }

    public static class e_2 {
        public interface a_2 {
            void a();
        }
    }

    public static void g(a6_2 owner) {
    }
}
