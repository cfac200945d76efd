// Stand-in for an internal (obfuscated) enum of Google Play services measurement
// (com.google.android.gms.internal.measurement.zzbl, the names of its script operations), which no
// registry serves here: only the type that app.utils.SharedHelpers names; the app uses none of its values.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
