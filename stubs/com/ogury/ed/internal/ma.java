// Stand-in for an internal (obfuscated) class of the Ogury SDK (com.ogury.ed.internal.ma), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.ogury.ed.internal;

public class ma {
}
