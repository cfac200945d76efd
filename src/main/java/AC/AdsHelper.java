package AC;

/**
 * The steps where an ad flow of the details and episode screens asks the ad network to load or show
 * (see AdTracker, which the other ad flows call at the same places): the listeners that carry the
 * gated job are handed to the ad stand-ins, which load and show at once, so these steps do no work
 * of their own.
 */
public final class AdsHelper {

    private AdsHelper() {
    }

    public static void skipAd() {
    }

    public static void skipAdCall() {
    }

    public static void skipAdForResult() {
    }

    public static void skipAdShow() {
    }
}
