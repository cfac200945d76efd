// Stand-in for an internal (obfuscated) class of the myTracker SDK (com.my.tracker.obfuscated.l_2),
// which no registry serves: only the members that the app's merged dispatchers name, with no SDK
// logic: the app creates none of these objects.
package com.my.tracker.obfuscated;

import android.net.wifi.ScanResult;

public class l_2 {
    public static int b(ScanResult first, ScanResult second) {
        return 0;
    }
}
