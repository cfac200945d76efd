package app.download;

/**
 * Runs an update download and shows its end.
 */
public interface EpisodesObserver {
}
