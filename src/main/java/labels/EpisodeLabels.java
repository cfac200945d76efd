package labels;

import app.model2.Episode;

/** Builds the label that names an episode, such as "Show : S01E3 : Pilot". */
public final class EpisodeLabels {

    /**
     * Appends the season number, the separator before the episode number, the episode number, the
     * separator before the name and the episode name to the builder, and returns its whole text.
     */
    public static String buildLabel(StringBuilder builder, String seasonNumber, String episodeSeparator, Episode episode,
            String nameSeparator) {
        return builder.append(seasonNumber).append(episodeSeparator).append(episode.getEpisodeNumber())
                .append(nameSeparator).append(episode.getName()).toString();
    }
}
