// Stand-in for the Google IMA SDK (interactivemedia, served by no registry here): an ad event of the
// player's ads loader, with the types the code tells apart.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    AdEventType getType();

    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    enum AdEventType {
        LOADED,
        ALL_ADS_COMPLETED
    }
}
