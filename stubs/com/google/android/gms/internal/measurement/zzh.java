// Stand-in for an internal (obfuscated) class of Google Play services measurement
// (com.google.android.gms.internal.measurement.zzh), which no registry serves here: only the argument
// count check that app.utils.SharedHelpers names.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class zzh {
    /** Throws when the operation named gets another number of arguments than it takes. */
    public static void zzh(String operation, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(operation + " operation requires " + count + " parameters found "
                    + arguments.size());
        }
    }
}
