package home;

import android.content.Context;

import com.lordalix.data.model.episode.LatestEpisodes;

import app.ui.handlers.LatestEpisodesAdapter;

/**
 * Starts the in-app player on one link of a latest episode: the in-app row of the player choosers
 * of the latest-episodes lists calls Companion.start.
 */
public final class LatestEpisodeLauncher {
    public static final Companion Companion = new Companion();

    private LatestEpisodeLauncher() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Plays url, a link of episode, as an anime episode or else as a series episode. */
        public void start(Context context, LatestEpisodes episode, String url) {
            LatestEpisodesAdapter.playLink(context, episode, url, "anime".equals(episode.getType()) ? "anime" : "1");
        }
    }
}
