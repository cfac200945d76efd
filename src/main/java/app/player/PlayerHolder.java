package app.player;

/**
 * The object that MarketProviderFactory binds in modes other than 0 and 1 for the main player;
 * the player calls nothing on it.
 */
public class PlayerHolder {
}
