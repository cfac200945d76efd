// Stand-in for a class of the Amazon Publisher Services (DTB) SDK
// (com.amazon.device.ads.DTBAdRequest), which no registry serves: only the members that the app's
// merged dispatchers name, with no SDK logic: the app creates none of these objects.
package com.amazon.device.ads;

public class DTBAdRequest {
    public static void c(DTBAdRequest request) {
    }
}
