// Stand-in for an internal (obfuscated) class of the Pangle ads SDK (com.bytedance.sdk.openadsdk.l.r_2),
// which no registry serves: only the check that app.text.AppUtils names. No SDK runs here, so it never
// holds.
package com.bytedance.sdk.openadsdk.l;

import android.content.Context;

public class r_2 {
    public static boolean l(Context context) {
        return false;
    }
}
