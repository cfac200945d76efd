package app.events;

/**
 * The listener that a link-resolving request reports to (app.misc.CallbackDispatcher's response
 * case); app.scraper.LinkResolveListener is the one that case reads.
 */
public interface NetworkListener {
}
