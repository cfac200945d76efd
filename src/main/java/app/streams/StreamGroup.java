package app.streams;

import java.util.List;

import app.model2.Episode;

/**
 * A group of episodes that a quality dialog plays from, as the click listeners read it. The
 * episode envelope (responses.CommentsResponse) is this type.
 */
public interface StreamGroup {

    List<Episode> getEpisodes();

    /** The group's items as some listeners read them (raw: they cast each item). */
    List getMovies();
}
