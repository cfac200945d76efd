// Stand-in for an internal (obfuscated) class of the Ogury SDK (com.ogury.ed.internal.ag_2), which
// no registry serves: only the members that the app's merged dispatchers name, with no SDK logic:
// the app creates none of these objects.
package com.ogury.ed.internal;

import android.view.View;

public class ag_2 {
    public static void b(ag_2 owner, View view) {
    }
}
