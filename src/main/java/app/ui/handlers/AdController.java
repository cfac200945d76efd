package app.ui.handlers;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.List;

/**
 * The home row of the latest anime episodes (rv_episodes_latest_animes); PlanObserver fills it
 * through latestEpisodes.
 */
public class AdController extends LatestEpisodesAdapter {

    public List<LatestEpisodes> latestEpisodes;
    /** The watch-history entry of the episode last played from this row. */
    public History history;

    @Override
    public List<LatestEpisodes> items() {
        return latestEpisodes;
    }
}
