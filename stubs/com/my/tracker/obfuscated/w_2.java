// Stand-in for an internal (obfuscated) class of the myTracker SDK (com.my.tracker.obfuscated.w_2),
// which no registry serves: only the members that the app's merged dispatchers name, with no SDK
// logic: the app creates none of these objects.
package com.my.tracker.obfuscated;

import android.content.Context;

public class w_2 {
    public static void b(Context context, v0_2 config, m_2 state, r0_2 event) {
    }
}
