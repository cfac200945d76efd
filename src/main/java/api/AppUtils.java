package api;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.model2.Episode;
import player.callbacks.PlayerClickListener;

import java.util.Date;

/**
 * General utility methods for calculations and system time access.
 */
public final class AppUtils {

    /**
     * Returns (value * baseScale + adjust) * multiplier.
     */
    public static float scaleValue(float value, float baseScale, float adjust, float multiplier) {
        // For example, value 2, baseScale 3, adjust 1 and multiplier 0.5 give (2 * 3 + 1) * 0.5 =
        // 3.5.
        return (value * baseScale + adjust) * multiplier;
    }

    /**
     * Returns current system time in milliseconds.
     */
    public static long now() {
        return new Date().getTime();
    }

    /**
     * Converts an episode number string to an Integer value.
     */
    public static Integer parseIntValue(Episode episode) {
        // Throws NumberFormatException when the episode number is null, empty or not a decimal
        // integer.
        return Integer.parseInt(episode.getEpisodeNumber());
    }

    /**
     * Appends the activity package name and the two given strings to the builder.
     */
    public static String buildPackagePath(EasyPlexMainPlayer activity, StringBuilder builder, String suffix, String folderPrefix) {
        // The order is package name, suffix, then folderPrefix. The result also includes anything
        // already in builder.
        builder.append(activity.getPackageName());
        builder.append(suffix);
        builder.append(folderPrefix);
        return builder.toString();
    }

    /**
     * Appends the fully qualified class name to the given builder.
     */
    public static String appendClassName(PlayerClickListener listener, StringBuilder builder) {
        builder.append(listener.getClass().getName());
        return builder.toString();
    }
}
