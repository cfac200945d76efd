package AC;

/**
 * The program's ad dispatcher: every ad flow calls one of its steps where the ad network's load or
 * show is asked for (the names differ by flow, not by what they do). The listeners that carry each
 * gated job are handed to the ad stand-ins at those places, and the stand-ins load and show at once,
 * so these steps keep no state and do no work of their own. The dependency graph also holds an
 * instance of it.
 */
public class AdTracker {

    public AdTracker() {
    }

    public static void a() {
    }

    public static void blockLoad() {
    }

    public static void blockShow() {
    }

    public static void notifyAdEnded() {
    }

    public static void onAdCompleted() {
    }

    public static void onAdDisplayed() {
    }

    public static void onAdLoaded() {
    }

    public static void onInterstitialLoaded() {
    }

    public static void onInterstitialReady() {
    }

    public static void onLoad() {
    }

    public static void onLoaded() {
    }

    public static void onShow() {
    }

    public static void showAd() {
    }

    public static void showAppodealAd() {
    }

    public static void showAppodealRewardedAd() {
    }

    public static void showRewardedAd() {
    }

    public static void showUnityAd() {
    }

    public static void suppressAd() {
    }

    public static void suppressAppodealAd() {
    }

    public static void track() {
    }

    public static void trackAd() {
    }

    public static void trackAdAlternate() {
    }

    public static void trackAdEnd() {
    }

    public static void trackAdLoaded() {
    }

    public static void trackAdReceived() {
    }

    public static void trackAlt() {
    }

    public static void trackAppodealShow() {
    }

    public static void trackDisplay() {
    }

    public static void trackLoad() {
    }

    public static void trackLoaded() {
    }

    public static void trackShow() {
    }

    public static void trackShown() {
    }

    public static void trackStartApp() {
    }
}
