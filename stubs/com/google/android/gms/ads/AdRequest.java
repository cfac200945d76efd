// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): an ad request;
// it carries nothing, since the stand-in serves every request at once.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
