package util;

import java.util.regex.Pattern;

/**
 * Text helpers of the search screen.
 */
public final class DeviceUtils {

    /** A searchable query: text with at least one non-blank character. */
    public static final Pattern PATTERN = Pattern.compile("\\S");

    private DeviceUtils() {
    }
}
