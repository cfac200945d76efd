// Stand-in for Unity Ads (served by no registry here): the SDK's entry class; the code
// names only its show outcome types. It never calls the SDK's show, so no show listener is called.
package com.unity3d.ads;

public final class UnityAds {

    private UnityAds() {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
    }
}
