// Stand-in for the AppLovin MAX SDK (served by no registry here): the listener of a
// rewarded ad (with the video start and completion callbacks of the MAX versions the code was built on).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
