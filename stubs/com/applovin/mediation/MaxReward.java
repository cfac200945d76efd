// Stand-in for the AppLovin MAX SDK (served by no registry here): the reward of a
// rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
}
