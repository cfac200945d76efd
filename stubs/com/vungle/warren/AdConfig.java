// Stand-in for the Vungle SDK (com.vungle.warren.AdConfig): play settings, none used here.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        VUNGLE_MREC, VUNGLE_DEFAULT, BANNER, BANNER_SHORT, BANNER_LEADERBOARD
    }
}
