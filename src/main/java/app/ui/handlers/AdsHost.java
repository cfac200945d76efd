package app.ui.handlers;

/**
 * The home row of the latest series episodes (rv_episodes_latest); LatestEpisodesObserver fills it.
 */
public class AdsHost extends LatestEpisodesAdapter {
}
