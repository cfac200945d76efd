// Stand-in for Facebook Audience Network (served by no registry here): an ad (interstitial or banner).
package com.facebook.ads;

public interface Ad {
}
