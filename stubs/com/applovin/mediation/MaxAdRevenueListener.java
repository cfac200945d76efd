// Stand-in for the AppLovin MAX SDK (served by no registry here): told of the revenue
// an ad earns; the stand-in earns none and never calls it.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
