package android.support.v4.media;

/**
 * The app's own outlined helper (not a support-library class).
 */
public final class NumberedMessageUtils {
    public static String concat(String text, int value) {
        return text + value;
    }
}
