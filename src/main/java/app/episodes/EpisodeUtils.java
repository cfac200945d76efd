package app.episodes;

import app.model2.Episode;

/**
 * Small helpers on an episode as the players take it.
 */
public final class EpisodeUtils {
    private EpisodeUtils() {
    }

    /** The episode's number as an Integer, or null when it has none or it is not a number. */
    public static Integer parseIntValue(Episode episode) {
        String number = episode.getEpisodeNumber();
        if (number == null) {
            return null;
        }
        try {
            return Integer.valueOf(number.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
