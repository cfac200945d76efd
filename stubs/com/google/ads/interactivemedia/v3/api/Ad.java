// Stand-in for the Google IMA SDK (interactivemedia, served by no registry here): the ad an event concerns.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
