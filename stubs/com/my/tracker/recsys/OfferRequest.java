// Stand-in for a class of the myTracker SDK (com.my.tracker.recsys.OfferRequest), which no registry
// serves: only the members that the app's merged dispatchers name, with no SDK logic: the app
// creates none of these objects.
package com.my.tracker.recsys;

public class OfferRequest {
    public static void c(OfferRequest request) {
    }
}
