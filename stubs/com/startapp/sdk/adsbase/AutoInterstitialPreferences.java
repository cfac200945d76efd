// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase.AutoInterstitialPreferences): the
// auto-interstitial pacing; the stand-in shows no auto-interstitials.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        return this;
    }
}
