// Stand-in for the IronSource SDK (com.ironsource.mediationsdk.logger.IronLog): its logger, to
// Android's log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
