// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): the video
// options of a native ad request.
package com.google.android.gms.ads;

public final class VideoOptions {

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
