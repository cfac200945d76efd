// Stand-in for an internal (obfuscated) class of the myTracker SDK (com.my.tracker.obfuscated.m_2),
// which no registry serves: only the members that the app's merged dispatchers name, with no SDK
// logic: the app creates none of these objects.
package com.my.tracker.obfuscated;

import java.util.List;

public class m_2 {
    public interface b_2 {
        void a(List values);
    }

    public static void o(m_2 owner, b_2 listener, List values) {
    }
}
