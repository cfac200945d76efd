// Stand-in for the Appnext SDK (com.appnext.base.Appnext; no registry serves it): nothing to set
// up without an ad server.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    private Appnext() {
    }

    public static void init(Context context) {
    }
}
