// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): the reward a
// rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
