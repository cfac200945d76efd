// Stand-in for a class of the myTarget SDK (com.my.target.nativeads.banners.NativeBanner), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target.nativeads.banners;

public class NativeBanner {
}
