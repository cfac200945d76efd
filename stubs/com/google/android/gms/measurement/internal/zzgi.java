// Stand-in for an internal (obfuscated) class of Google Play services measurement
// (com.google.android.gms.measurement.internal.zzgi), which no registry serves here: only the log chain
// that app.misc.AppUtils.logInfo names, written to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzgi {
    public Logger zzaz() {
        return new Logger();
    }

    public static class Logger {
        public Level zzj() {
            return new Level();
        }
    }

    public static class Level {
        public void zza(String message) {
            Log.i("FA", message);
        }
    }
}
