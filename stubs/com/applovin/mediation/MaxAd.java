// Stand-in for the AppLovin MAX SDK (served by no registry here): an ad that MAX loaded.
package com.applovin.mediation;

public interface MaxAd {
}
